/*
 * Plays MainActivity's click sound, then opens AdjustLandMarks with the "option" extra set to
 * galleryOption. MainActivity is not finished, so it stays beneath.
 */
package norranex.com.mygoggles;

import android.content.Intent;
import android.view.View;

class StartAdjustGalleryListener implements View.OnClickListener
{
    final MainActivity target;

    StartAdjustGalleryListener(MainActivity source)
    {
        this.target = source;
    }

    @Override
    public void onClick(View view)
    {
        target.clickSound.start();
        Intent intent = new Intent(target, AdjustLandMarks.class);
        intent.putExtra("option", MainActivity.galleryOption);
        target.startActivity(intent);
    }
}
