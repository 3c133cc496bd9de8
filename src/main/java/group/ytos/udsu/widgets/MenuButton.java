/*
 * Menu button built in code that styles itself and sets LinearLayout params when it is
 * constructed.
 */
package group.ytos.udsu.widgets;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import group.ytos.udsu.R;

public class MenuButton extends AppCompatButton {
    public MenuButton(Context context) {
        super(context);

        // Skips resource styling in the layout editor preview.
        if (isInEditMode()) return;

        setTextColor(context.getResources().getColor(R.color.menuButtonText));
        setBackgroundResource(R.drawable.btn_menu_selector);

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these gaps are not scaled for screen density: left 8, top
        // 16, right 8, bottom 0.
        layoutParams.setMargins(8, 16, 8, 0);
        setLayoutParams(layoutParams);
    }
}
