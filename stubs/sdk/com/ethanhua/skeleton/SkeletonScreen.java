// Stand-in for the Skeleton library's screen (the library is not served here): shows a
// placeholder in place of real content, and hides it again.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
