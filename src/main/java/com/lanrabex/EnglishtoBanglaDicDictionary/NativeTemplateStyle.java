package com.lanrabex.EnglishtoBanglaDicDictionary;

/**
 * Styling for TemplateView; the exit dialog uses the default style.
 */
public class NativeTemplateStyle {

    /**
     * Has no options; build always returns a style with nothing set.
     */
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
