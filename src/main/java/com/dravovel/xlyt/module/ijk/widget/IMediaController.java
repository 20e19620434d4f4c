/*
 * Declares the controls a media player overlay needs: anchoring, enabling, attaching a player, and
 * timed or untimed showing and hiding.
 */
package com.dravovel.xlyt.module.ijk.widget;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show(int timeout);

    void show();
}
