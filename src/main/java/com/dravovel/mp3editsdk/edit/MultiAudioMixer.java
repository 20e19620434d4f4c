package com.dravovel.mp3editsdk.edit;

/**
 * Mixes several tracks of 16-bit little-endian pcm, sample by sample: added (clamped), averaged,
 * or weighted (each track times its weight, added and clamped). The result is as long as the
 * first track; a shorter track counts as silence past its end.
 */
public abstract class MultiAudioMixer {

    public static MultiAudioMixer createAddAudioMixer() {
        return new MultiAudioMixer() {
            @Override
            int mix(int[] samples) {
                int sum = 0;
                for (int s : samples) sum += s;
                return sum;
            }
        };
    }

    public static MultiAudioMixer createAverageAudioMixer() {
        return new MultiAudioMixer() {
            @Override
            int mix(int[] samples) {
                int sum = 0;
                for (int s : samples) sum += s;
                return samples.length == 0 ? 0 : sum / samples.length;
            }
        };
    }

    public static MultiAudioMixer createWeightAudioMixer(final float[] weights) {
        return new MultiAudioMixer() {
            @Override
            int mix(int[] samples) {
                float sum = 0;
                for (int i = 0; i < samples.length; i++) {
                    sum += samples[i] * (i < weights.length ? weights[i] : 1F);
                }
                return (int) sum;
            }
        };
    }

    abstract int mix(int[] samples);

    public byte[] mixRawAudioBytes(byte[][] tracks) {
        if (tracks == null || tracks.length == 0) return new byte[0];
        if (tracks.length == 1) return tracks[0];
        int length = tracks[0].length;
        byte[] out = new byte[length];
        int[] samples = new int[tracks.length];
        for (int i = 0; i + 1 < length; i += 2) {
            for (int t = 0; t < tracks.length; t++) {
                byte[] track = tracks[t];
                samples[t] = i + 1 < track.length ? ByteUtil.byte2Short(track[i + 1], track[i]) : 0;
            }
            int value = mix(samples);
            if (value > Short.MAX_VALUE) value = Short.MAX_VALUE;
            if (value < Short.MIN_VALUE) value = Short.MIN_VALUE;
            out[i] = (byte) value;
            out[i + 1] = (byte) (value >> 8);
        }
        return out;
    }
}
