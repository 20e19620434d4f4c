// Stand-in for ZoomPreviewPicture's IZoomMediaLoader (com.previewlibrary.loader): the picture loader the preview screens use.
// The preview screens are not part of this stand-in, so it names no methods.
package com.previewlibrary.loader;

public interface IZoomMediaLoader {
}
