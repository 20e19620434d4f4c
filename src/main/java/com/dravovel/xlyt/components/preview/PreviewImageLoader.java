package com.dravovel.xlyt.components.preview;

import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * The picture loader CntCenteApp hands to the image-preview library at start. The library's
 * loader interface asks for nothing more here (see stubs/zoompreviewpicture).
 */
public class PreviewImageLoader implements IZoomMediaLoader {
}
