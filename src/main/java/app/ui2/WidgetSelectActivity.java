/*
 * Widget picker screen. The intro link, the close icon and six widget previews use this activity
 * as their click listener, and onClick maps each view id to an action. A preview click calls
 * pinWidget with the matching widget provider class. On API 26 and later, when the launcher
 * supports pinning, pinWidget asks the system to pin the widget; otherwise it shows an intro
 * dialog. That dialog is created on first need, reused, and dismissed in onDestroy.
 */
package app.ui2;

import analytics.cloud.SqlStrings;



import app.dialog.WidgetIntroDialog;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import com.valremex.forecast.weather.properties.DesktopFive;
import com.valremex.forecast.weather.properties.DesktopFour;
import com.valremex.forecast.weather.properties.DesktopOne;
import com.valremex.forecast.weather.properties.DesktopSix;
import com.valremex.forecast.weather.properties.DesktopThree;
import com.valremex.forecast.weather.properties.DesktopTwo;
import com.valremex.forecast.weather.properties.WidgetIntroduceActivityPage;

import R.IconRowBinding;

import device.util.AppInfo;

import views.ViewFinder;

public class WidgetSelectActivity extends BaseActivity implements View.OnClickListener, WidgetIntroDialog.WidgetIntroListener {
   /**
    * Null until pinWidget first takes the dialog path, which is why onDestroy checks it.
    */
   public WidgetIntroDialog pinDialog;

   @Override
    public void onDestroy()
   {
       super.onDestroy();
       // Dismissing here keeps a dialog that is still showing from outliving the activity's
       // window.
       if (pinDialog != null)pinDialog.dismiss();
   }
    @Override
    public void initViews() {
        IconRowBinding localBinding = (IconRowBinding) binding;
        // setFlags replaces every paint flag with underline alone, which drops antialiasing, so
        // the next line turns antialiasing back on.
        localBinding.textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        localBinding.textView.getPaint().setAntiAlias(true);
        localBinding.textView.setOnClickListener(this);

        // Null entries are skipped, so any preview field the binding leaves unset causes no
        // exception.
        for (View view:new View[]{localBinding.firstImageView,localBinding.secondImageView,
                localBinding.thirdImageView,localBinding.fourthImageView,localBinding.fifthImageView,localBinding.sixthImageView,
                localBinding.seventhImageView}) {
            if (view!=null)view.setOnClickListener(this::onClick);
        }
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Every view of the layout is required; a missing one fails with its resource name.
        View rootView = LayoutInflater.from(this).inflate(2131427375, null, false);
        // Lookups run in order: close icon, intro text, six previews, then the container;
        // missingId always holds the id currently being looked up.
        int missingId = 2131231005;
        ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131231005);
        if (closeIcon != null) {
            missingId = 2131231119;
            TextView introText = (TextView) ViewFinder.findChildViewById(rootView, 2131231119);
            if (introText != null) {
                missingId = 2131231463;
                ImageView widgetOne = (ImageView) ViewFinder.findChildViewById(rootView, 2131231463);
                if (widgetOne != null) {
                    missingId = 2131231464;
                    ImageView widgetTwo = (ImageView) ViewFinder.findChildViewById(rootView, 2131231464);
                    if (widgetTwo != null) {
                        missingId = 2131231465;
                        ImageView widgetThree = (ImageView) ViewFinder.findChildViewById(rootView, 2131231465);
                        if (widgetThree != null) {
                            missingId = 2131231466;
                            ImageView widgetFour = (ImageView) ViewFinder.findChildViewById(rootView, 2131231466);
                            if (widgetFour != null) {
                                missingId = 2131231467;
                                ImageView widgetFive = (ImageView) ViewFinder.findChildViewById(rootView, 2131231467);
                                if (widgetFive != null) {
                                    missingId = 2131231468;
                                    ImageView widgetSix = (ImageView) ViewFinder.findChildViewById(rootView, 2131231468);
                                    if (widgetSix != null) {
                                        missingId = 2131231655;
                                        LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231655);
                                        if (container != null) {
                                            // The root is cast to ConstraintLayout, so the layout
                                            // root must be that type.
                                            return new IconRowBinding((ConstraintLayout) rootView, closeIcon, introText,
                                                    widgetOne, widgetTwo, widgetThree, widgetFour, widgetFive,
                                                    widgetSix, container);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(SqlStrings.decode("")
                .concat(resourceName));
    }

    /**
     * The PendingIntent always uses request code 0, and FLAG_UPDATE_CURRENT makes every pin
     * request reuse and update that one broadcast intent.
     */
    public final void pinWidget(Class<?> wClass,int requestCode)
    {
        // A null manager from this lookup sends the call to the dialog path.
        AppWidgetManager manager=(AppWidgetManager) getSystemService(SqlStrings.decode(""));
        // Pinning needs API 26 and a launcher that supports pin requests; if either is missing,
        // the intro dialog is shown instead.
        if (AppInfo.isSdkAtLeast(26)&& manager!=null && manager.isRequestPinAppWidgetSupported())
        {
            Intent callbackIntent = new Intent(SqlStrings.decode(""));
            // FLAG_IMMUTABLE exists from API 23 (M) on, and from API 31 a PendingIntent must state
            // its mutability, so the flag is added wherever it is available.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, callbackIntent, Build.VERSION.SDK_INT>= Build.VERSION_CODES.M?PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :PendingIntent.FLAG_UPDATE_CURRENT);
            // Names the widget provider class in this app's package as the widget to pin.
            ComponentName componentName = new ComponentName(this,wClass);
            // 请求widget放到桌面上
            manager.requestPinAppWidget(componentName, null, pendingIntent);
        }else {
            // One dialog is reused, and the isShowing check stops repeated taps from showing it a
            // second time.
            if (pinDialog==null)pinDialog=new WidgetIntroDialog(this,this);
            if (!pinDialog.isShowing())pinDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
       // These ids are the ones looked up in createBinding; any other id falls to default and does
       // nothing.
       switch (v.getId())
       {
           case 2131231005:
               finish();
               break;
           case 2131231119:
               startActivity(new Intent(this, WidgetIntroduceActivityPage.class));

               break;
           case 2131231463:
               // Previews map in id order to DesktopOne through DesktopSix, with request codes
               // 1000 to 1005.
               pinWidget(DesktopOne.class,1000);
               break;
           case 2131231464:
               pinWidget(DesktopTwo.class,1001);
               break;
           case 2131231465:
               pinWidget(DesktopThree.class,1002);
               break;
           case 2131231466:
               pinWidget(DesktopFour.class,1003);
               break;
           case 2131231467:
               pinWidget(DesktopFive.class,1004);
               break;
           case 2131231468:
               pinWidget(DesktopSix.class,1005);
               break;
           default:
               break;
       }
    }
}
