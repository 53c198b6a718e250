package lorsalix;

import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

/** Group used directly, as a caller would. */
public class GroupTest {
    static final String D3 = "012345120453201534354021435102543210";
    static final String[] D3_ELS = {"e", "r_1", "r_2", "s_1", "s_2", "s_3"};

    @Test public void groupBuiltWithSubgroupDataGivesLeftCosetsAndProducts() {
        Group g = new Group("D_3", 6, D3_ELS, D3, 2, new String[] {"<e>", "<s_1>"}, new String[] {"10", "230"});
        g.setSubgroup(1);
        assertArrayEquals(new int[] {0, 3}, g.getCoset(0));
        assertArrayEquals(new int[] {1, 4}, g.getCoset(1)); // r_1<s_1> = {r_1, r_1s_1}
        assertArrayEquals(new int[] {2, 5}, g.getCoset(2));
        assertEquals(4, g.compose(0, 2)); // r_1 s_1 = s_2
        assertEquals(5, g.compose(2, 0)); // s_1 r_1 = s_3
    }

    @Test public void groupBuiltWithoutSubgroupDataTakesThemLater() {
        Group g = new Group("C_4", 4, new String[] {"e", "a", "a^2", "a^3"}, "0123123023013012");
        assertEquals(Color.cyan, g.getCol(0, 1)); // no subgroup to mark yet
        g.addSubgroup("<a^2>", new int[] {0, 2});
        g.setSubgroup(0);
        assertArrayEquals(new int[] {0, 2}, g.getCoset(0));
        assertArrayEquals(new int[] {1, 3}, g.getCoset(1));
        assertEquals(3, g.compose(0, 1));
    }

    @Test public void getColInItsShowTypes() {
        Group g = new Group("D_3", 6, D3_ELS, D3, 2, new String[] {"<e>", "<s_1>"}, new String[] {"10", "203"});
        g.setSubgroup(1);
        // 5, as built: headers cyan, body in the background
        assertEquals(Color.cyan, g.getCol(0, 1));
        assertEquals(Color.white, g.getCol(1, 1));
        g.initShowType(4); // the subgroup {e, s_1} marked in the headers only
        assertEquals(Group.colour[0], g.getCol(0, 4));
        assertEquals(Group.colour[0], g.getCol(1, 0));
        assertEquals(Color.cyan, g.getCol(0, 2));
        assertEquals(Color.white, g.getCol(4, 4));
        g.initShowType(2); // a left coset, but no element selected yet
        assertEquals(Color.cyan, g.getCol(2, 0));
        assertEquals(Color.white, g.getCol(2, 1));
    }
}
