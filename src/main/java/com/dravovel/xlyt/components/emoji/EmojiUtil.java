package com.dravovel.xlyt.components.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The emoji offered in the reply and comment panels. CntCenteApp fills the list once at start, on
 * a thread of its own.
 */
public class EmojiUtil {
    private static final List<String> emojiList = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Builds the list from the Unicode emoticons block (U+1F600 to U+1F64F); a second call keeps
     * the list as it is.
     */
    public static void getEmojiData(Context context) {
        if (!emojiList.isEmpty()) {
            return;
        }
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojiList.add(new String(Character.toChars(codePoint)));
        }
    }
}
