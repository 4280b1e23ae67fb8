/*
 * Opens the privacy policy page on each click, through whatever app handles a view intent for web
 * links, started from MainActivity.
 */
package norranex.com.mygoggles;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener
{
    final MainActivity target;

    PrivacyPolicyClickListener(MainActivity source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        Uri uri = Uri.parse("http://app-policy.example/privacy_policy.php");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        target.startActivity(launchBrowser);
    }
}
