/*
 * Checks the groups that the program sets up at start: group and element names must come out as
 * HTML markup with sub- and superscripts, and each subgroup of the group in slot 11 must be named
 * after an element whose powers make up that subgroup. The groups come from QuotGpsTest.start,
 * which runs the program's main on the Swing event thread, and the After method disposes every
 * window so each test starts from nothing open.
 */
package lorsalix;

import static org.junit.Assert.*;

import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

/** The groups as the program configures them. */
public class ConfigGroupsTest {

    /**
     * Windows are disposed on the event thread through QuotGpsTest.on, so one test's windows never
     * carry over into the next.
     */
    @After public void close() throws Exception {
        QuotGpsTest.on(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    @Test public void namesAndElementsTurnIntoMarkup() throws Exception {
        ConfigGroups gps = QuotGpsTest.start().myGps;
        assertEquals("<html><big>D</big><sub>4</sub><big></big></html>", gps.gp[7].getName());
        assertEquals("<html><big>C</big><sub>4</sub><big> X C</big><sub>2</sub><big></big></html>", gps.gp[4].getName());
        assertEquals("<html><big>a</big><sup>2</sup><big></big></html>", gps.gp[2].getEl(2));
        assertEquals("<html><big>r</big><sub>1</sub><big></big></html>", gps.gp[7].getEl(1));
        assertEquals("<html><big>a</big><sup>2</sup><big>b</big></html>", gps.gp[4].getEl(6));
        assertEquals("<html><big>e</big></html>", gps.gp[7].getEl(0));
        // The names here use the plain notation that configure turns into markup, as the assert
        // below shows for "a^2", with _ for a subscript and ^ for a superscript.
        ConfigGroups two = new ConfigGroups(2); // fewer groups than slots
        two.setGpName(0, "C_2");
        two.setGpElNames(0, new String[] {"e", "a"});
        two.setGpName(1, "C_3");
        two.setGpElNames(1, new String[] {"e", "a", "a^2"});
        two.configure();
        assertEquals("<html><big>a</big><sup>2</sup><big></big></html>", two.gp[1].getEl(2));
    }

    @Test public void eachSubgroupOfC6IsNamedByAGeneratorOfItsElements() throws Exception {
        Group c6 = QuotGpsTest.start().myGps.gp[11];
        // The group in slot 11 has three subgroups.
        assertEquals(3, c6.getSnum());
        for (int s = 0; s < c6.getSnum(); s++) {
            c6.setSubgroup(s);
            Set<Integer> members = new HashSet<>();
            // getCoset(0) is the coset holding the identity, which is the subgroup itself.
            for (int x : c6.getCoset(0)) members.add(x);
            boolean named = false;
            for (int x : members) {
                Set<Integer> powers = new HashSet<>();
                // compose takes each operand's index less one and returns the product's plain
                // index, so this loop collects x, x·x, x·x·x and so on until a power repeats.
                for (int p = x; powers.add(p); p = c6.compose(p - 1, x - 1)) {}
                // Strips the outer html and big tags from the element's markup so it can sit
                // inside the subgroup name; "<html><big>e</big></html>" becomes "e".
                String inline = c6.getEl(x).substring("<html><big>".length(), c6.getEl(x).length() - "</big></html>".length());
                // A subgroup counts as named when the powers of some member are exactly its
                // members and its name is that member's inline markup between &lt and &gt.
                named |= powers.equals(members) && c6.getSname(s).equals("<html><big>&lt " + inline + "&gt</big></html>");
            }
            assertTrue(c6.getSname(s) + " names no generator of " + members, named);
        }
    }
}
