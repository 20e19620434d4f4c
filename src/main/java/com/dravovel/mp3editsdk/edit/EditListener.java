package com.dravovel.mp3editsdk.edit;

public interface EditListener {

    // 参数非法
    int ERROR_ILLEGAL_PARAM = 1000;

    //编辑的模式不支持，值得由编辑界面获取
    int ERROR_MODEL_NONSUPPORT = 1001;

    //编辑的子模式不支持
    int ERROR_SUBMODEL_NONSUPPORT = 1002;


    // SD卡上文件为空
    int ERROR_FILE_MISSING = 1003;

    //编辑的文件类型不支持  source1 source2 都不支持，输出都不支持，某一个不支持，值得由编辑界面获取
    int ERROR_FILE_TYPE_NONSUPPORT = 1004;

    //编辑的文件类型不支持  source1 source2 都不支持，输出都不支持，某一个不支持，值得由编辑界面获取
    int ERROR_FILE_RECORD_TYPE_NONSUPPORT = 1005;

    // io 问题 解码失败 或者 mp3 编码失败
    int ERROR_FILE_ENCODE_FAILURE = 1006;
    // 编辑失败
    int ERROR_EDIT_FAILURE = 1007;


    /**
     * Codes 1000 to 1007 are errors. FILE_ENCODE is 2000 + 1 = 2001, so it sits above this flag
     * and outside the error range.
     */
    int ERROR_SPLIT_FLAG = 2000;
    int FILE_ENCODE = ERROR_SPLIT_FLAG + 1;

    // 编辑开始
    void editStart();

    // 编辑错误
    void editError(int errorCode, String errorMsg);

    //编辑预览，可以播放的路径，如果预览事件为0的话，证明不能预览
    void editPreview(String previewPath, long previewTime);

    // 编辑结束 source1 source2 在clip的时候 source2 为null
    void editFinish(String source1, String source2, String finalPath, long finalTime);
}
