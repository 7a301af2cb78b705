/*
 * Checks ThemeWrapper.wrapWithStyle on a Material Components Light context. A RadioButton widget
 * style gives back the same context, while a Material3 Button style gives a ContextThemeWrapper
 * carrying the button theme overlay.
 */
package ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeWrapperTest {

    @Test
    public void wrapsOnlyWhenAStyleOverlayResolves() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light);
        assertSame(themed, ThemeWrapper.wrapWithStyle(themed, null, 0,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton));
        Context wrapped = ThemeWrapper.wrapWithStyle(themed, null, 0, R.style.Widget_Material3_Button);
        assertEquals(R.style.ThemeOverlay_Material3_Button, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Wrapping an already wrapped context with the same style returns that wrapper, so
        // overlays don't stack.
        assertSame(wrapped, ThemeWrapper.wrapWithStyle(wrapped, null, 0, R.style.Widget_Material3_Button));
    }
}
