/*
 * Declares the first- and second-level comment list requests. Second-level requests add
 * replyCommentId and an explicit isAnchorperson flag, and both kinds take a raw AppCallBack.
 */
package com.dravovel.xlyt.Api.shortAudio;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface ShortAudioCommentDao {
    void getCommentList(Context context, String correlateId, String lastId,  String type, String userId, AppCallBack callback);

    void getSecondCommentList(Context context, final String replyCommentId, final String correlateId, final String userId,
                              final String isAnchorperson, final String lastId, final String type, AppCallBack callback);
}
