/*
 * Robolectric test on SDK 35 that checks each field of each nested class of R against the type and
 * entry name Resources reports for its id. It then loads one resource of several kinds and checks
 * its content.
 */
package com.dorvilin.spinhex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdResolvesToItsTypeAndNameAndLoads() throws Exception {
        // Each nested class is a resource type, so its simple name, such as string, must match the
        // type name of its ids.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        assertEquals("Program", app.getString(R.string.app_name));
        // The manifest's application icon must be the launcher mipmap.
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertNotNull(res.getDrawable(R.drawable.banner, null));
        // read returns the first byte, which must be the character '<'.
        assertEquals('<', res.openRawResource(R.raw.corona_map_view2).read());
        assertEquals("paths", root(R.xml.file_paths));
        assertEquals("network-security-config", root(R.xml.network_security_config));
    }

    private String root(int id) throws Exception {
        XmlPullParser parser = res.getXml(id);
        // Skip the document start to reach the root element, whose tag is returned.
        while (parser.next() != XmlPullParser.START_TAG) {}
        return parser.getName();
    }
}
