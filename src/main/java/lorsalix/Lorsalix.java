/*
 * Starts the program by creating a QuotGps window that disposes on close and initialising it.
 */
package lorsalix;

public class Lorsalix {

	public static void main(String[] args) {
            QuotGps f = new QuotGps();
            
            f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            f.init();
	}

}
