// Stand-in for the app-update library's screen (not served by any registry): only the woven click handlers
// that app/update/callbacks/*.kt call.
package ui;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;

public class UpdateAppActivity extends Activity {

    public static class UpdateAppActivityViewHandlerC implements View.OnClickListener {
        public static void aroundBody(UpdateAppActivityViewHandlerC self, View view, JoinPoint joinPoint) {
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class UpdateAppActivityViewHandlerD implements View.OnClickListener {
        public static void aroundBody(UpdateAppActivityViewHandlerD self, View view, JoinPoint joinPoint) {
        }

        @Override
        public void onClick(View v) {
        }
    }
}
