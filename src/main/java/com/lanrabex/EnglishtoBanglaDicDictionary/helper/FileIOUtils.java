package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.content.Context;

/**
 * Plain body: the audio provider text this would read is hidden, and is not reproduced here. Its
 * only caller, DictionaryDetailsActivity.getAudio, is never called.
 */
public class FileIOUtils {

    /**
     * Ignores context and returns the same result on every call.
     */
    public static String getOData(Context context) {
        return "";
    }
}
