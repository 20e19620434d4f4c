/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.dravovel.xlyt.module.shortAudio;

public class ShortAudioCompleteEvent {
}
