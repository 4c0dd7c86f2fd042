/*
 * Sets the screen's layout from activity_main when the activity is created and adds no other
 * behavior.
 */
package app.pellalia.janmastamiphotoframe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
