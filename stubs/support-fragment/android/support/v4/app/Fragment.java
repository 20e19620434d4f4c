// Stand-in for the one type of the old support library that the album library (com.yanzhenjie:album 2.1.3, served, built
// against the support library) names in its API: its Album.image/video/camera(Fragment) overloads. The app is on AndroidX
// and never passes one; the type is here so that calls to the Context overloads compile.
package android.support.v4.app;

public class Fragment {
}
