package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

import ui.theme.ThemeWrapper;

public class MaterialRadioButton extends AppCompatRadioButton {

    private static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * The rows pair with colors[0..3] by index. ColorStateList picks the first matching row, so
     * enabled and checked maps to colors[0].
     */
    private static final int[][] stateCombinations = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.radioButtonStyle);
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The context is wrapped before super, so getContext() below returns the wrapped one and
        // attributes resolve against it.
        super(ThemeWrapper.wrapWithStyle(context, attributeSet, defStyleAttr, defStyleRes), attributeSet, defStyleAttr);
        Context baseContext = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(baseContext, attributeSet, R.styleable.MaterialRadioButton, defStyleAttr, defStyleRes);
        if (typedArray.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(baseContext, typedArray, R.styleable.MaterialRadioButton_buttonTint));
        }
        // Only stored here. The tint is applied in onAttachedToWindow or by the setter.
        this.useMaterialThemeColors = typedArray.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        int[] colors;
        // Built once and cached, so theme colors are read on first use only.
        if (this.materialTintList == null) {
            int accent = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int content = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int base = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = stateCombinations;
            colors = new int[states.length];
            // The last argument is 1.0 for enabled and checked, 0.54 for enabled and unchecked,
            // and 0.38 for both disabled rows.
            colors[0] = MaterialColors.layer(base, accent, 1.0f);
            colors[1] = MaterialColors.layer(base, content, 0.54f);
            colors[2] = MaterialColors.layer(base, content, 0.38f);
            colors[3] = MaterialColors.layer(base, content, 0.38f);
            this.materialTintList = new ColorStateList(states, colors);
        }
        return this.materialTintList;
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies only when CompoundButtonCompat.getButtonTintList returns null for this view.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false hands null to CompoundButtonCompat.setButtonTintList. The cached list is
        // kept and reused if enabled again.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
