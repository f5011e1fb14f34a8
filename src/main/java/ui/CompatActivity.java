package ui;

import android.app.Activity;

/** The app's activity base, whose up-navigation parent app.data.ParentActivityIntents resolves. */
public class CompatActivity extends Activity {
}
