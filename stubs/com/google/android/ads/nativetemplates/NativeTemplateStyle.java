// Stand-in for the native ads templates' NativeTemplateStyle: holds no settings here.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    /**
     * Has no setters, unlike the real builder.
     */
    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
