/*
 * Drives the tables window the way a user would: by choosing in its group and subgroup lists,
 * clicking its buttons and menu items, and painting cells as a click does, then checks the labels
 * and colours that Group reports. Every Swing access goes through on, which runs a job on the
 * event thread and rethrows its failure in the test thread; an empty on(() -> {}) waits until
 * events queued by earlier jobs have run. Before each test a fresh program is started, and
 * afterwards every window is disposed. Colour dialogs are opened without waiting and found by
 * polling, in choose.
 */
package lorsalix;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the tables window, driven through its lists, buttons and menu items. Needs a display. */
public class QuotGpsTest {
    /**
     * The window under test, replaced by open before each test.
     */
    QuotGps q;

    /**
     * Like Runnable but allowed to throw checked exceptions, so test bodies can call methods that
     * declare them.
     */
    interface Job { void run() throws Exception; }

    static void on(Job job) throws Exception {
        // A one-element array carries what the job threw out of the lambda, because locals
        // captured by a lambda must be effectively final.
        Throwable[] failed = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try { job.run(); } catch (Throwable e) { failed[0] = e; }
        });
        // Errors, such as a failed assert's AssertionError, are rethrown unchanged so JUnit
        // reports the real failure; any other throwable is rethrown as an Exception.
        if (failed[0] instanceof Error) throw (Error) failed[0];
        if (failed[0] != null) throw (Exception) failed[0];
    }

    /** Starts the program as a user does and finds its QuotGps. */
    static QuotGps start() throws Exception {
        QuotGps[] found = new QuotGps[1];
        on(() -> {
            // main runs on the event thread, so the windows it builds are made there.
            Lorsalix.main(new String[0]);
            for (Window w : Window.getWindows()) // in the order they were made: the last is new
                if (w instanceof QuotGps) found[0] = (QuotGps) w;
        });
        return found[0];
    }

    @Before public void open() throws Exception { q = start(); }

    @After public void close() throws Exception {
        on(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    /**
     * The group and table of the main panel now selected, canvas.m being the index into
     * canvas.main.
     */
    Group shown() { return q.canvas.main[q.canvas.m].g; }
    JTable table() { return q.canvas.main[q.canvas.m].gTable; }

    /** The cells that are coloured: headers other than cyan, body cells other than the background. */
    Set<String> coloured() {
        Set<String> cells = new HashSet<>();
        // Both loops include getOrder because row 0 and column 0 hold headers; r + c > 0 leaves
        // out the corner cell, and cells are keyed as "r,c".
        for (int r = 0; r <= shown().getOrder(); r++)
            for (int c = 0; c <= shown().getOrder(); c++)
                if (r + c > 0 && !shown().getCol(r, c).equals(r == 0 || c == 0 ? Color.cyan : shown().getBack()))
                    cells.add(r + "," + c);
        return cells;
    }

    /** Paints cell (r,c) as the table paints the cell that a click has focused. */
    void click(int r, int c) {
        // isSelected and hasFocus are both true; the tests rely on this render call alone to
        // change which coset is coloured.
        table().getCellRenderer(r, c).getTableCellRendererComponent(table(), table().getValueAt(r, c), true, true, r, c);
    }

    @Test public void startShowsD4WithSubgroupS1Marked() throws Exception {
        on(() -> {
            assertTrue(q.aFrame.isShowing());
            assertEquals("Lorsalix Tables", q.aFrame.getTitle());
            assertEquals("<html><big>D</big><sub>4</sub><big></big></html>", q.gChoice.getSelectedItem());
            assertEquals(shown().getName(), q.gChoice.getSelectedItem());
            assertEquals(2, q.sgChoice.getSelectedIndex());
            assertEquals(Set.of("0,1", "0,5", "1,0", "5,0"), coloured()); // e and s_1
        });
    }

    @Test public void choosingAGroupShowsItsTableAndSubgroups() throws Exception {
        on(() -> {
            q.gChoice.setSelectedIndex(0); // C_2, right after start
            // Three rows: two elements plus the header row.
            assertEquals(3, table().getRowCount());
            assertEquals(1, q.sgChoice.getItemCount());
            assertEquals("<html><big>&lt e&gt</big></html>", q.sgChoice.getItemAt(0));
            q.gChoice.setSelectedIndex(12); // D_6
            // Thirteen rows: twelve elements plus the header row.
            assertEquals(13, table().getRowCount());
            assertEquals(8, q.sgChoice.getItemCount());
            assertEquals("<html><big>r</big><sub>1</sub><big></big></html>", table().getValueAt(2, 0));
        });
    }

    @Test public void choosingASubgroupMarksExactlyItsElements() throws Exception {
        on(() -> {
            q.sgChoice.setSelectedIndex(7); // {e, r_2, s_1, s_3}
            // Only header cells are coloured, so choosing a subgroup marks its elements in the
            // headers and leaves the body in the background.
            assertEquals(Set.of("0,1", "0,3", "0,5", "0,7", "1,0", "3,0", "5,0", "7,0"), coloured());
        });
    }

    @Test public void clickingAnElementShowsItsLeftOrRightCoset() throws Exception {
        on(() -> click(5, 0)); // s_1 in the left column: s_1<s_1> = {s_1, e}
        on(() -> assertEquals(Set.of("5,0", "5,1", "5,5", "0,1", "0,5"), coloured()));
        on(() -> click(0, 2)); // r_1 in the top row: <s_1>r_1 = {r_1, s_1r_1}
        on(() -> assertEquals(Set.of("0,2", "1,2", "5,2", "1,0", "5,0"), coloured()));
    }

    @Test public void paintingTheFocusedTopRowCellAgainAsksForNoRepaint() throws Exception {
        on(() -> click(0, 2));
        // Lets the repaint queued by the first paint run, so the dirty region is empty before the
        // second paint.
        on(() -> {}); // the repaint that the first paint asked for
        on(() -> {
            click(0, 2);
            // After the same focused top-row cell is painted again, the canvas must have nothing
            // waiting to be repainted.
            Rectangle dirty = RepaintManager.currentManager(q.canvas).getDirtyRegion(q.canvas);
            assertTrue("repaint pending: " + dirty, dirty.isEmpty());
        });
        on(() -> { // another column of the top row is repainted to show its coset too
            click(0, 6);
            assertFalse(RepaintManager.currentManager(q.canvas).getDirtyRegion(q.canvas).isEmpty());
        });
    }

    int index(Object markup) {
        for (int i = 0; i < shown().getOrder(); i++)
            if (shown().getEl(i).equals(markup)) return i;
        throw new AssertionError("no element " + markup);
    }

    /**
     * Operands come from index, which counts from 0, and compose wants each lowered by one;
     * times(1, 3) calls compose(0, 2).
     */
    int times(int a, int b) { return shown().compose(a - 1, b - 1); }

    /** Each body cell is the product of its labels and has the colour of the coset of that product;
     *  cosets stand side by side in the top row and share a colour exactly when they are one coset. */
    void checkCosetView(boolean left) {
        Group g = shown();
        int n = g.getOrder();
        // The coset of the identity, taken as the subgroup itself.
        int[] subgroup = g.getCoset(0);
        String where = g.getName() + " " + q.sgChoice.getSelectedIndex() + (left ? " left" : " right");
        for (int r = 1; r <= n; r++)
            for (int c = 1; c <= n; c++) {
                // The product is worked out from the header labels as they now stand, since a
                // coset view reorders the headers.
                int product = times(index(table().getValueAt(r, 0)), index(table().getValueAt(0, c)));
                assertEquals(where, g.getEl(product), table().getValueAt(r, c));
                // labels lists the header element of each column in order, so 1 + indexOf(product)
                // is the column headed by the product, and the body cell must take that header's
                // colour.
                assertEquals(where, g.getCol(0, 1 + List.of(labels()).indexOf(product)), g.getCol(r, c));
            }
        for (int c = 1; c <= n; c++) {
            int x = index(table().getValueAt(0, c));
            Set<Integer> coset = new HashSet<>();
            // A left coset is x·h over the subgroup, a right coset h·x.
            for (int h : subgroup) coset.add(left ? times(x, h) : times(h, x));
            for (int d = 1; d <= n; d++)
                assertEquals(where, coset.contains(index(table().getValueAt(0, d))), g.getCol(0, c).equals(g.getCol(0, d)));
            // Cosets fill blocks of subgroup.length adjacent columns, so any column that does not
            // open a block matches the column before it; with a subgroup of order 2, columns 2 and
            // 4 match columns 1 and 3.
            if ((c - 1) % subgroup.length != 0) assertEquals(where, g.getCol(0, c - 1), g.getCol(0, c));
        }
    }

    Integer[] labels() {
        Integer[] labels = new Integer[shown().getOrder()];
        for (int c = 1; c <= labels.length; c++) labels[c - 1] = index(table().getValueAt(0, c));
        return labels;
    }

    @Test public void showCosetsReordersEverySubgroupOfEveryGroupByCosets() throws Exception {
        on(() -> {
            for (int g = 0; g < q.gChoice.getItemCount(); g++) {
                q.gChoice.setSelectedIndex(g);
                for (int s = 0; s < q.sgChoice.getItemCount(); s++) {
                    q.sgChoice.setSelectedIndex(s);
                    // show1 gives left cosets and show2 right ones, as the argument to
                    // checkCosetView states.
                    q.show1.doClick();
                    checkCosetView(true);
                    q.show2.doClick();
                    checkCosetView(false);
                }
            }
        });
    }

    @Test public void secondGroupShowsBesideAndResetHidesIt() throws Exception {
        on(() -> {
            q.fgChoice.setSelectedIndex(2); // C_4
            // Choosing a second group makes its panel visible and puts it in the viewport of
            // fPanel.
            assertTrue(q.canvas.factor[2].isVisible());
            assertSame(q.canvas.factor[2], q.canvas.fPanel.getViewport().getView());
            assertTrue(q.canvas.title2Label.isVisible());
            q.show1.doClick();
            q.reset.doClick();
            assertFalse(q.canvas.factor[2].isVisible());
            assertFalse(q.canvas.title2Label.isVisible());
            // Show type 4 is the start-up view that marks the subgroup in the headers only, as
            // GroupTest also shows.
            assertEquals(4, shown().getShowType());
            assertEquals(shown().getEl(4), table().getValueAt(0, 5)); // s_1 back in its place
            // Calling update directly with index 5 while the second group is hidden must leave its
            // panel hidden.
            q.canvas.update(q.mgp, 5, false, false, false); // another second group, still hidden
            assertFalse(q.canvas.factor[5].isVisible());
            q.show3.doClick();
            // show3 makes visible again the panel of the list's choice, index 2.
            assertTrue(q.canvas.factor[2].isVisible());
        });
    }

    @Test public void sizeMenuChangesTheFonts() throws Exception {
        on(() -> {
            // The big, huge and normal sizes give fonts of 18, 24 and 14, and the table renderer
            // follows too.
            q.bigItem.doClick();
            assertEquals(18, q.show1.getFont().getSize());
            q.hugeItem.doClick();
            assertEquals(24, q.gChoice.getFont().getSize());
            q.normItem.doClick();
            assertEquals(14, q.exitItem.getFont().getSize());
            assertEquals(14, table().prepareRenderer(table().getCellRenderer(1, 1), 1, 1).getFont().getSize());
        });
    }

    /**
     * Depth-first search of the component tree; a null text matches the first component of the
     * type, otherwise the type must be a button type, since the text is read through
     * AbstractButton.
     */
    static <T> T find(Container in, Class<T> type, String text) {
        for (Component c : in.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) return type.cast(c);
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks a colour in the chooser that the menu item opens, then presses OK or Cancel. */
    void choose(AbstractButton item, Color colour, boolean ok) throws Exception {
        // The click is queued without waiting, so this thread stays free to find and press the
        // dialog while it is open.
        SwingUtilities.invokeLater(item::doClick);
        JDialog dialog = null;
        // Polls up to 100 times, 50 ms apart, about five seconds in all.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) dialog = (JDialog) w;
        }
        assertNotNull("no colour chooser", dialog);
        JDialog d = dialog;
        on(() -> {
            find(d.getContentPane(), JColorChooser.class, null).setColor(colour);
            // The button label is looked up from UIManager in the dialog's locale so it matches
            // the text the look and feel shows.
            String button = UIManager.getString(ok ? "ColorChooser.okText" : "ColorChooser.cancelText", d.getLocale());
            find(d.getContentPane(), AbstractButton.class, button).doClick();
        });
        // Waits for the events that closing the dialog queued.
        on(() -> {});
    }

    @Test public void coloursMenuKeepsAnUnusableChoiceOut() throws Exception {
        choose(q.backItem, Color.green, true);
        on(() -> assertEquals(Color.green, shown().getBack()));
        // Black is the foreground colour; choosing it as the background must be refused, and the
        // cancel after it must change nothing.
        choose(q.backItem, Color.black, true); // the foreground
        choose(q.backItem, Color.red, false);
        choose(q.highItem, Color.orange, true);
        on(() -> {
            assertEquals(Color.green, shown().getBack());
            // The frame's content pane follows the background colour too.
            assertEquals(Color.green, q.aFrame.getContentPane().getBackground());
            assertEquals(Color.orange, shown().getHigh());
        });
    }

    @Test public void helpShowsInTheForegroundColourAndCloses() throws Exception {
        choose(q.foreItem, Color.blue, true);
        on(() -> {
            q.helpItem.doClick();
            assertTrue(q.hFrame.isVisible());
            // Whitespace is collapsed so the phrase matches across line breaks; 0000ff is the hex
            // form of blue, the chosen foreground.
            String text = q.helpPane.getText().replaceAll("\\s+", " ");
            assertTrue(text, text.contains("0000ff") && text.contains("left and right cosets"));
            q.HClose.doClick();
            assertFalse(q.hFrame.isVisible());
        });
    }

    @Test public void exitClosesEveryWindowAfterHelp() throws Exception {
        on(() -> {
            q.helpItem.doClick();
            q.HClose.doClick();
            q.exitItem.doClick();
        });
        // Lets the events queued by the exit run before the windows are checked.
        on(() -> {});
        on(() -> {
            List<String> open = new ArrayList<>();
            // A disposed window is no longer displayable; names of any left open are gathered for
            // the failure message.
            for (Window w : Window.getWindows()) if (w.isDisplayable()) open.add(w.getName());
            assertEquals(List.of(), open);
        });
    }
}
