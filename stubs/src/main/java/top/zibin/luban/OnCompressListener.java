// Stand-in for Luban (top.zibin.luban.OnCompressListener): the callbacks of a compression, on the
// main thread: onStart once, then onSuccess or onError for each file loaded.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
