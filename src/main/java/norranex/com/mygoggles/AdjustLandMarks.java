/*
 * Hosts the screen where a picture from the camera or the gallery is scaled to fit above the
 * options bar, run through face detection, and then decorated with glasses or eye bitmaps.
 * onCreate starts the camera or gallery for a result. onActivityResult turns the result into a
 * file path and hands it to a background task. detectFace scales the picture, fills
 * faceDrawingView with the bitmaps and the eye and glasses points, and stores face bounds in
 * public fields. Option panels and the two upper bars switch as the user moves through menus.
 * SaveImage snapshots the drawing area, writes it to Pictures/MyGoggles and queues the next
 * activity with the saved file's URI.
 */
package norranex.com.mygoggles;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

import norranex.com.mygoggles.a.Face;
import norranex.com.mygoggles.a.Images;
import norranex.com.mygoggles.util.BitmapDecoder;
import norranex.com.mygoggles.util.DebugLog;

public class AdjustLandMarks extends android.support.v7.a.u {
    String logTag = "AdjustLandMarks";
    /**
     * Static, so the value set by the last onCreate stays shared by every instance of this
     * activity.
     */
    private static boolean fromCamera = false;
    ImageView adjustFaceImageView,rotateClockImageView,rotateAntiClockImageView,increaseSizeImageView,decreaseSizeImageView, doneImageView;
    ImageView glassesIcon1ImageView,glassesIcon14ImageView,glassesIcon15ImageView,glassesIcon6ImageView,glassesIcon7ImageView,glassesIcon8ImageView;
    ImageView glassesIcon9ImageView,glassesIcon10ImageView,glassesIcon4ImageView,glassesIcon5ImageView,glassesIcon2ImageView,glassesIcon3ImageView;
    ImageView glassesIcon0ImageView,glassesIcon11ImageView,glassesIcon12ImageView,glassesIcon13ImageView;
    int screenHeight, screenWidth;
    LinearLayout optionsLinearLayout, optionsLinearLayout1, optionsLinearLayout2, optionsLinearLayout3, optionsLinearLayout4,
            optionsLinearLayout5, optionsLinearLayout6;
    RelativeLayout drawingRelativeLayout;
    String imagePath;
    FaceDrawingView faceDrawingView;
    /**
     * True only while options panel 2 is showing; Back uses it to decide between finishing and
     * returning to panel 2.
     */
    boolean atRootOptions = false;
    /**
     * Set to the newest instance in onCreate and never cleared here, so it can point at an
     * activity that has already been destroyed.
     */
    public static Activity activity;
    int lastOptionIndex = 0;
    int faceCount=0;
    boolean imageLoaded = false;
    public Bitmap pictureBitmap = null, overlayBitmap = null, rightEyeBitmap = null, leftEyeBitmap = null, chinBitmap = null;
    public Bitmap foreheadBitmap = null;
    public MediaPlayer buttonSound = null;
    RelativeLayout upperBarRelativeLayout1, upperBarRelativeLayout2;
    RelativeLayout optionsRelativeLayout7;
    /**
     * faceLeft, faceTop, faceRight, eyeLineY, faceRect and remainingFaceHeight are written by
     * detectFace in scaled-picture pixels. With several faces they keep the values of the last one
     * in SparseArray order.
     */
    public float faceLeft = 0;
    public float faceTop = 0;
    public float faceRight = 0;
    public float eyeLineY = 0;
    public RectF faceRect;
    public float remainingFaceHeight = 0;
    ImageView glassesIconViews[] = new ImageView[5];
    int selectedOption;
    boolean fromGallery = false;
    Button nextButton;

    /**
     * Returns 1 when at least one face is found and 0 otherwise; the exact number is kept in
     * faceCount. The picture passed in is replaced by a scaled copy, and the overlay argument is
     * ignored because the overlay is always rebuilt from R.drawable.canvasoverlay.
     */
    int detectFace(Bitmap picture, Bitmap overlay) {
        Log.d(logTag, "detectFace: ");
        int haveFace = 0;
        int width = picture.getWidth();
        int height = picture.getHeight();
        // The picture is fitted to the screen height left above the options bar. For example, a
        // 1920 px screen with a 320 px bar and an 800 px tall picture gives (1920 - 320) / 800 =
        // 2.0, so a 600 x 800 picture becomes 1200 x 1600. The width is not fitted to the screen.
        double scaleFactor = (screenHeight - optionsLinearLayout.getLayoutParams().height) / (double) height;
        DebugLog.logDebug("faceScale:" + scaleFactor);
        double scaledWidth = width * scaleFactor;
        double scaledHeight = height * scaleFactor;
        Log.d("msg", "Cam Face Width Height is   " + width + "and" + height);
        Log.d("msg", "Scaled Factor Width and heigth is  " + scaledWidth + "and" + scaledHeight);
        Log.d("msg", "Screen Width and height is  " + screenWidth + "and" + screenHeight);
        Matrix matrix = new Matrix();
        matrix.postScale((float) (scaledWidth), (float) (scaledHeight));
        // Detection runs on this scaled copy, so every coordinate below is already in the same
        // pixel space as faceDrawingView.
        picture = Bitmap.createScaledBitmap(picture, (int) (scaledWidth), (int) (scaledHeight), true);
        // The overlay is decoded at a reduced sample size first, then stretched to exactly the
        // scaled picture size so the two bitmaps line up pixel for pixel.
        overlay = Bitmap.createScaledBitmap(BitmapDecoder.decodeSampledBitmap(getResources(), R.drawable.canvasoverlay, 512, 512), (int) (scaledWidth), (int) (scaledHeight), true);
        Paint face_paint = new Paint();
        face_paint.setStrokeWidth(5);
        face_paint.setColor(Color.RED);
        face_paint.setStyle(Paint.Style.STROKE);
        Paint circle_paint = new Paint();
        circle_paint.setStrokeWidth(10);
        circle_paint.setColor(Color.RED);
        circle_paint.setStyle(Paint.Style.STROKE);
        // The detector is built from the application context instead of the activity.
        com.google.android.gms.vision.face.b detector = new com.google.android.gms.vision.face.d(getApplicationContext())
                .a(false)
                .a(1).a();

        // The view is sized to the scaled bitmap so that landmark coordinates map one to one onto
        // view coordinates.
        ViewGroup.LayoutParams layoutParams = faceDrawingView.getLayoutParams();
        layoutParams.width = picture.getWidth();
        layoutParams.height = picture.getHeight();
        faceDrawingView.setLayoutParams(layoutParams);


        faceDrawingView.setImageBitmaps(picture,
                overlay);

        SparseArray<com.google.android.gms.vision.face.a> detectedFaces =
                detector.a(new com.google.android.gms.vision.e().a(picture).a());
        faceCount = detectedFaces.size();
        Log.d(logTag, "detectFace: "+faceCount);
        if (faceCount > 0) {
            haveFace = 1;
            for (int i = 0; i < detectedFaces.size(); ++i) {
                com.google.android.gms.vision.face.a face = detectedFaces.valueAt(i);

                // Each detected face gets its own Face holding the eye circles and the glasses
                // anchor, and each one is passed to setDetectedFace in turn.
                Face face1 = new Face();
                // eyeLineOffset is half of what c() returns. For example, with c() = 200 and a top
                // of 40, the offset is 100, remainingFaceHeight is 100 and eyeLineY is 140.
                float eyeLineOffset = 50 * face.c() / 100;
                faceLeft = face.a().x;
                faceTop = face.a().y;
                faceRight = face.a().x + face.b();
                remainingFaceHeight = face.c() - eyeLineOffset;
                DebugLog.logDebug("face height: " + face.c() + " remaining height:" + remainingFaceHeight);
                eyeLineY = faceTop + eyeLineOffset;
                faceRect = new RectF(face.a().x, face.a().y,
                        face.a().x + face.b(),
                        face.a().y + face.c());

                // landmark types 4 and 10 are the eyes, 6 is the nose
                for (com.google.android.gms.vision.face.e landmark : face.d()) {
                    switch (landmark.b()) {
                        case 4:
                            face1.setCirclePosition(1, new PointF(landmark.a().x, landmark.a().y));
                            Log.d(logTag, "detectFace: Left Eye x=" + landmark.a().x + "y = " + landmark.a().y);
                            break;

                        case 10:
                            face1.setCirclePosition(0, new PointF(landmark.a().x, landmark.a().y));
                            Log.d(logTag, "detectFace: Right Eye x=" + landmark.a().x + "y = " + landmark.a().y);
                            break;
                        case 6:
                            Log.d(logTag, "detectFace: Nose  x=" + landmark.a().x + "y = " + landmark.a().y);
                            break;
                    }
                }
                // The glasses anchor is the horizontal midpoint of the two eye circles, with its
                // height taken from circle 0 alone. For example, eyes at x = 300 and x = 420 give
                // 300 + (420 - 300) / 2 = 360.
                int glassesX =
                        face1.circles.get(0).x + (face1.circles.get(1).x - face1.circles.get(0).x) / 2;
                int glassesY = face1.circles.get(0).y;
                // The glasses circle holds the glasses anchor, apart from the two eye positions
                // kept at indexes 0 and 1.
                face1.setCirclePosition(FaceDrawingView.GLASSES_CIRCLE, new PointF(glassesX, glassesY));
                Log.d(logTag, "detectFace: Glasses x ="+glassesX+"GLasses y = "+glassesY);
                faceDrawingView.setDetectedFace(face1);
            }

        }
        detector.a();
        // The result reports only whether a face exists; callers needing the count read faceCount.
        return haveFace;
    }
    /**
     * Returns at once; GalleryBitmapTask does the loading on its own schedule.
     */
    private void displayImageGallery(String path) {
        Log.d(logTag, "displayImageGallery: "+path);
        new GalleryBitmapTask(this,path).execute();

    }
    /**
     * Same hand-off as the gallery path, but through LoadCameraFaceTask.
     */
    private void displayCameraImage(String path) {
        Log.d(logTag, "displayImage:Camera ");
        new LoadCameraFaceTask(this,path).execute();

    }

    /**
     * Positions 1 through 15 each load the drawable glasses_N through a GlassesBitmapTask. Any
     * other value loads nothing, yet the options upper bar is still shown.
     */
    final void setGlasses(int position) {
        Log.d(logTag, "setGlasses: ");
        showHideUpperLayout(true);
        if (position == 1)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_1).execute();

        }
        else if (position == 2)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_2).execute();
        }
        else if (position == 3)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_3).execute();
        }
        else if (position == 4)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_4).execute();
        }
        else if (position == 5)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_5).execute();
        }
        else if (position == 6)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_6).execute();
        }
        else if (position == 7)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_7).execute();
        }
        else if (position == 8)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_8).execute();
        }
        else if (position == 9)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_9).execute();
        }
        else if (position == 10)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_10).execute();
        }
        else if (position == 11)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_11).execute();
        }
        else if (position == 12)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_12).execute();
        }
        else if (position == 13)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_13).execute();
        }
        else if (position == 14)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_14).execute();
        }
        else if (position == 15)
        {
            new GlassesBitmapTask(this,R.drawable.glasses_15).execute();
        }

    }


    /**
     * Only two positions act: 0 clears the feature bitmaps on faceDrawingView, and 4 loads
     * R.drawable.righteye_80 through a RightEyeBitmapTask. Any other value does nothing.
     */
    final void setMasks(int position) {
        Log.d(logTag, "SetMasks: ");

        if(position==0){
            faceDrawingView.setFeatureBitmaps(false,null,null,null,null);
        }
        else if(position==4)
        {
            new RightEyeBitmapTask(this,R.drawable.righteye_80).execute();
        }
    }

    /**
     * From the root panel (panel 2) Back closes the activity. From any other panel it returns to
     * panel 2, which sets atRootOptions so that the next Back finishes.
     */
    public void Back(View view) {
        buttonSound.start();
        if (atRootOptions) {
            finish();
        } else {
            showHideOptionsLayout(2);
        }

    }

    public void SaveImage(final View v) {
        // The button is disabled straight away so that a second tap cannot start a second save; it
        // is enabled again only when saving fails.
        v.setEnabled(false);
        v.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
        buttonSound.start();
        final ProgressDialog progressDialog = new ProgressDialog(AdjustLandMarks.this);
        progressDialog.setMessage("Saving Image");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
        // The cache bitmap is copied before the cache is turned off, because turning it off
        // destroys the cached bitmap that the copy is made from.
        drawingRelativeLayout.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(drawingRelativeLayout.getDrawingCache());
        drawingRelativeLayout.setDrawingCacheEnabled(false);
        // saveBitmapToDisk returns null when writing fails; then the screen stays so the user can
        // try again.
        Uri uri = saveBitmapToDisk(b);
        if (uri == null) {
            progressDialog.dismiss();
            v.setEnabled(true);
            Toast.makeText(this, "Image not saved", Toast.LENGTH_LONG).show();
            return;
        }
        // A further copy goes into the static Images.maskBitmap, where the rest of the program can
        // read it without passing a bitmap through the intent.
        Images.maskBitmap = Bitmap.createBitmap(b);
        Intent intent = new Intent(AdjustLandMarks.this, AfterActivity.class);

        DebugLog.logDebug("ImagePath:" + uri.getPath());
        intent.putExtra("imagepath", uri.toString());
        // The next step is posted with a 2000 ms delay on a Handler made on this thread, while the
        // progress dialog stays on screen.
        new Handler().postDelayed(new StartActivityRunnable(AdjustLandMarks.this, intent), 2000);

    }


    /**
     * Returns a file URI for the written image, or null if any exception is thrown while creating
     * the folder, opening the stream or writing.
     */
    public Uri saveBitmapToDisk(Bitmap bitmap) {

        Uri uriSavedImage = null;
        try {

            // Save into the public Pictures/MyGoggles folder
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyGoggles");
            // The folder is created only on first use; mkdir's result is not checked, so a failure
            // shows up later when the stream opens.
            if(!path.exists()) {
                path.mkdir();
                Log.d(logTag, "SaveBitmapToDisk: ");
            }
            // A random UUID in the name gives each save its own file, so earlier saves are not
            // overwritten.
            UUID identifier = UUID.randomUUID();
            File imageFile = new File(path,
                    "AfterImage"+identifier+".jpg");
            try (OutputStream fout = new FileOutputStream(imageFile)) {
                // The bitmap is written PNG-encoded; try-with-resources closes the stream even
                // when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, fout);
                uriSavedImage=Uri.fromFile(imageFile);
                // The media scan broadcast makes the new file visible to gallery apps without a
                // rescan.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriSavedImage));
                fout.flush();
            }

        } catch (Exception e) {
            // Errors are only printed; the caller learns of them through the null return.
            e.printStackTrace();
        }
        return uriSavedImage;
    }

    /**
     * Exactly one of the two upper bars is visible after each call: true shows bar 2, false shows
     * bar 1.
     */
    public void showHideUpperLayout(boolean isOptionsView) {
        Log.d(logTag, "ShowHideUpperLayout2: ");
        if (isOptionsView) {
            Log.d(logTag, "ShowHideUpperLayout2: ");
            upperBarRelativeLayout1.setVisibility(View.GONE);
            upperBarRelativeLayout2.setVisibility(View.VISIBLE);
        } else {
            Log.d(logTag, "ShowHideUpperLayout2: ");
            upperBarRelativeLayout2.setVisibility(View.GONE);
            upperBarRelativeLayout1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All seven option panels are hidden first, so at most one is visible afterwards. Positions 3
     * to 6 also switch to upper bar 2, position 7 switches to bar 1, and positions 1 and 2 leave
     * the bars alone. Any value outside 1 to 7 leaves every panel hidden and atRootOptions
     * unchanged.
     */
    public void showHideOptionsLayout(int position) {
        Log.d(logTag, "ShowHideOptionsLayout: " + position);

        optionsLinearLayout1.setVisibility(View.GONE);
        optionsLinearLayout2.setVisibility(View.GONE);
        optionsLinearLayout3.setVisibility(View.GONE);
        optionsLinearLayout4.setVisibility(View.GONE);
        optionsLinearLayout5.setVisibility(View.GONE);
        optionsLinearLayout6.setVisibility(View.GONE);
        optionsRelativeLayout7.setVisibility(View.GONE);
        if (position == 1) {
            atRootOptions = false;
            optionsLinearLayout1.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            atRootOptions = true;
            optionsLinearLayout2.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            atRootOptions = false;
            optionsLinearLayout3.setVisibility(View.VISIBLE);
            showHideUpperLayout(true);
        } else if (position == 4) {
            atRootOptions = false;
            optionsLinearLayout4.setVisibility(View.VISIBLE);
            showHideUpperLayout(true);
        } else if (position == 5) {
            atRootOptions = false;
            optionsLinearLayout5.setVisibility(View.VISIBLE);
            showHideUpperLayout(true);
        } else if (position == 6) {
            atRootOptions = false;
            optionsLinearLayout6.setVisibility(View.VISIBLE);
            showHideUpperLayout(true);
        } else if (position == 7) {
            atRootOptions = false;
            optionsRelativeLayout7.setVisibility(View.VISIBLE);
            showHideUpperLayout(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Request code 3 is the gallery chooser started in onCreate. A cancelled pick finishes the
        // activity, since there is no picture to show.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Uri uri = resultIntent.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            CursorLoader cursorLoader = new CursorLoader(this, uri, projection, null, null, null);
            // The gallery URI is turned into a file path through the media DATA column, read from
            // the first row of the cursor; with no row or no path there is no picture to work on.
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            imagePath = cursor.moveToFirst() ? cursor.getString(column_index) : null;
            cursor.close();
            if (imagePath == null) {
                finish();
                return;
            }
            displayImageGallery(imagePath);
        } else if (requestCode == 3 && resultCode == RESULT_CANCELED) {
            DebugLog.logInfo("User cannot select picture");
            finish();
        }

        // Request code 123 is the custom camera started in onCreate; the result carries the file
        // path under EXTRA_IMAGE_PATH.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // The path is sent to displayCameraImage first; the media scan for the captured file
            // is broadcast afterwards, while the task may already be running.
            imagePath = resultIntent.getStringExtra(CameraActivity.EXTRA_IMAGE_PATH);
            DebugLog.logInfo("Got image path: " + imagePath);
            displayCameraImage(imagePath);

            // The scan makes the camera photo appear in gallery apps just like a saved result.
            Intent intentMediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(imagePath));
            intentMediaScan.setData(contentUri);
            sendBroadcast(intentMediaScan);

        } else if (requestCode == 123 && resultCode == RESULT_CANCELED) {
            DebugLog.logInfo("User didn't take an image");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content must be set before any findViewById below, or the lookups find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_land_marks);
        activity = this;
        faceDrawingView = findViewById(R.id.faceDrawingView);
        buttonSound = MediaPlayer.create(AdjustLandMarks.this, R.raw.button_music);
        // Screen width and height are read once here, and detectFace uses the height to work out
        // its scale factor.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        drawingRelativeLayout = findViewById(R.id.drawing_relativeLayout);

        glassesIcon0ImageView = findViewById(R.id.glassesIcon_imageView);
        glassesIcon1ImageView = findViewById(R.id.glassesIcon1_imageView);
        glassesIcon2ImageView = findViewById(R.id.glassesIcon2_imageView);
        glassesIcon3ImageView = findViewById(R.id.glassesIcon3_imageView);
        glassesIcon4ImageView = findViewById(R.id.glassesIcon4_imageView);
        glassesIcon5ImageView = findViewById(R.id.glassesIcon5_imageView);
        glassesIcon6ImageView = findViewById(R.id.glassesIcon6_imageView);
        glassesIcon7ImageView = findViewById(R.id.glassesIcon7_imageView);
        glassesIcon8ImageView = findViewById(R.id.glassesIcon8_imageView);
        glassesIcon9ImageView = findViewById(R.id.glassesIcon9_imageView);
        glassesIcon10ImageView = findViewById(R.id.glassesIcon10_imageView);
        glassesIcon11ImageView = findViewById(R.id.glassesIcon11_imageView);
        glassesIcon12ImageView = findViewById(R.id.glassesIcon12_imageView);
        glassesIcon13ImageView = findViewById(R.id.glassesIcon13_imageView);
        glassesIcon14ImageView = findViewById(R.id.glassesIcon14_imageView);
        glassesIcon15ImageView = findViewById(R.id.glassesIcon15_imageView);

        rotateClockImageView = findViewById(R.id.rotateClock_imageView);
        rotateAntiClockImageView = findViewById(R.id.rotateAntiClock_imageView);
        increaseSizeImageView = findViewById(R.id.increaseSize_imageView);
        decreaseSizeImageView = findViewById(R.id.decreaseSize_imageView);
        doneImageView = findViewById(R.id.done_imageView);
        adjustFaceImageView = findViewById(R.id.imageViewAdjustFace);
        nextButton = findViewById(R.id.buttonNext);

        optionsLinearLayout = findViewById(R.id.options_linearLayout);
        optionsLinearLayout1 = findViewById(R.id.options_linearLayout1);
        optionsLinearLayout2 = findViewById(R.id.options_linearLayout2);
        optionsLinearLayout3 = findViewById(R.id.options_linearLayout3);
        optionsLinearLayout4 = findViewById(R.id.options_linearLayout4);
        optionsLinearLayout5 = findViewById(R.id.options_linearLayout5);
        optionsLinearLayout6 = findViewById(R.id.options_linearLayout6);
        optionsRelativeLayout7 = findViewById(R.id.options_relativeLayout7);
        upperBarRelativeLayout1 = findViewById(R.id.upperBar_relativeLayout1);
        upperBarRelativeLayout2 = findViewById(R.id.upperBar_relativeLayout2);

        // The option extra picks the source. When it matches neither cameraOption nor
        // galleryOption no picker is started, and the screen stays on options panel 1 and upper
        // bar 1.
        selectedOption = getIntent().getIntExtra("option", 0);
        // Initial state: options panel 1 and upper bar 1, shown until a picture is loaded or the
        // user changes panels.
        showHideOptionsLayout(1);
        showHideUpperLayout(false);
        if (selectedOption == MainActivity.cameraOption) {
            fromCamera = true;
            Intent startCustomCameraIntent = new Intent(AdjustLandMarks.this, CameraActivity.class);
            // The result arrives in onActivityResult under request code 123.
            startActivityForResult(startCustomCameraIntent, 123);
        } else if (selectedOption == MainActivity.galleryOption) {

            fromCamera = false;
            fromGallery = true;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select File"), 3);
        }
        // Each listener gets this activity, so its clicks can call back into the methods here.
        adjustFaceImageView.setOnClickListener(
                new AdjustFaceClickListener(this));
        nextButton.setOnClickListener(
                new NextClickListener(this));
        glassesIcon0ImageView.setOnClickListener(
                new GlassesOptionsClickListener(this));
        glassesIcon1ImageView.setOnClickListener(
                new SelectGlasses1Listener(this));
        glassesIcon2ImageView.setOnClickListener(
                new SelectGlasses2Listener(this));
        glassesIcon3ImageView.setOnClickListener(
                new SelectGlasses3Listener(this));
        glassesIcon4ImageView.setOnClickListener(
                new SelectGlasses4Listener(this));
        glassesIcon5ImageView.setOnClickListener(
                new SelectGlasses5Listener(this));
        glassesIcon6ImageView.setOnClickListener(
                new SelectGlasses6Listener(this));
        glassesIcon7ImageView.setOnClickListener(
                new SelectGlasses7Listener(this));
        glassesIcon8ImageView.setOnClickListener(
                new SelectGlasses8Listener(this));
        glassesIcon9ImageView.setOnClickListener(
                new SelectGlasses9Listener(this));
        glassesIcon10ImageView.setOnClickListener(
                new SelectGlasses10Listener(this));
        glassesIcon11ImageView.setOnClickListener(
                new SelectGlasses11Listener(this));
        glassesIcon12ImageView.setOnClickListener(
                new SelectGlasses12Listener(this));
        glassesIcon13ImageView.setOnClickListener(
                new SelectGlasses13Listener(this));
        glassesIcon14ImageView.setOnClickListener(
                new SelectGlasses14Listener(this));
        glassesIcon15ImageView.setOnClickListener(
                new SelectGlasses15Listener(this));
        rotateClockImageView.setOnClickListener(
                new RotateClockwiseListener(this));
        rotateAntiClockImageView.setOnClickListener(
                new RotateAntiClockwiseListener(this));
        increaseSizeImageView.setOnClickListener(
                new IncreaseSizeListener(this));
        decreaseSizeImageView.setOnClickListener(
                new DecreaseSizeListener(this));
        doneImageView.setOnClickListener(
                new DoneClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // buttonSound was created in onCreate and is used by Back and SaveImage; after release it
        // must not be played again.
        buttonSound.stop();
        buttonSound.release();
    }
}
