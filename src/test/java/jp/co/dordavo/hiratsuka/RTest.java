/*
 * Checks that every public field of five generated resource classes matches an entry, by id, type
 * and name, in the resource dump printed by aapt for the built package.
 */
package jp.co.dordavo.hiratsuka;

import org.junit.Assert;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        String table = new String(new ProcessBuilder("aapt", "dump", "resources", "target/res.ap_").start().getInputStream().readAllBytes());
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (var field : type.getFields()) {
                // Style field names are turned back into dotted form before matching.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // For example, id 0x7f040001 on string field app_name gives "0x7f040001
                // jp.co.dordavo.hiratsuka:string/app_name:". The trailing colon stops a longer
                // name from matching.
                String entry = String.format("0x%08x jp.co.dordavo.hiratsuka:%s/%s:", field.getInt(null), type.getSimpleName(), name);
                Assert.assertTrue(entry, table.contains(entry));
            }
        }
    }
}
