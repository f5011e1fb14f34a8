package editing;

import android.widget.EditText;

/** The helper kept for one text field (kind 13 of app.ui.EventDispatcher). */
public final class TextFieldHelper {
    public final EditText editText;

    /**
     * The EditText is held as long as this helper is.
     */
    public TextFieldHelper(EditText editText) {
        this.editText = editText;
    }
}
