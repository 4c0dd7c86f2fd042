/*
 * Base activity that installs the layout's R.id.toolbar as the action bar, with a custom title
 * view and a back arrow, and finishes itself when that arrow is pressed.
 */
package app.pellalia.janmastamiphotoframe.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.views.CustomTextView;

public class ToolbarActivity extends AppCompatActivity {

    private Toolbar toolbar;
    public CustomTextView titleView;
    Boolean enabled=false;

    /**
     * Call after setContentView, because it looks up R.id.toolbar and its tv_tital child. The text
     * goes into that custom view while the built-in title is hidden, and back turns the home/up
     * controls on or off together.
     */
    public void setToolbarTitle(int tital, boolean back) {
        toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.tv_tital);
        titleView.setText(getResources().getString(tital));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (back) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes on the up arrow, then still passes the item to the superclass.
            finish();

        }
        return super.onOptionsItemSelected(item);
    }


}
