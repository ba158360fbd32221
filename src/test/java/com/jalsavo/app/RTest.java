/*
 * Robolectric tests that check the generated R ids against the packaged resources: one compares
 * the manifest's label, icon and theme with R ids, the other walks every nested R class by
 * reflection and loads each id.
 */
package com.jalsavo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void startsWithManifestLabelIconAndTheme() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Jalsavo", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdLoadsAsItsTypeAndName() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    // getClasses returns the public nested classes such as R.string, so each resource type is
    // checked without listing it by hand.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // Style fields use underscores where entry names use dots, so a field A_B must match the
        // entry A.B.
        assertEquals(type == R.style.class ? name.replace('_', '.') : name, res.getResourceEntryName(id));
        switch (type.getSimpleName()) {
          case "string": res.getString(id); break;
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "raw": res.openRawResource(id).close(); break;
          case "style": app.getTheme().applyStyle(id, true); break;
          // Any type without its own case, such as mipmap, must load as a non-null drawable.
          default: assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
    // The loop only proves each id loads, so these check actual values; the color is opaque ARGB.
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
  }
}
