package lorsalix;

import java.awt.Color;

/**
  *  Group class - will keep group data and be able to determine 
  *  attributed to draw square at [r][c] of its multiplication
  *  table on canvas.
  *  NOTE: ROWand COLUMN labels on the group multiplication table must be
  *        in the order (0, 1, 2, ..., order-1) 
  *       with the elements themselves renumbered in "alpha" order...
  *        i.e they correspond to row[r][c]s
  */

public class Group {
    /**
     * Entries are picked by coset number; index 0 also marks the selected subgroup. 14 entries
     * cover up to 12 cosets.
     */
    public static final Color[] colour={new Color(80,80,200),new Color(200,80,80), /* b,r */
                new Color(255,255,0),new Color(255,0,255), /* y,m */
		new Color(144,0,144),new Color(230,128,50),new Color(104,0,144),
		new Color(128,0,0),new Color(208,140,140),new Color(200,128,255),
		new Color(0,128,0),new Color(144,144,0),new Color(0,144,144),
		  new Color(200,200,200)}; 
		
    private String name;
    private int order;
    private Color high, back, fore;
    /**
     * These sizes fix the largest order at 12, with at most 10 subgroups of at most 10 elements.
     */
    private String[] el=new String[12];
    private int[][] row=new int[12][12];
    private int[][] crow=new int[12][12];
    private int[][] rtrow=new int[12][12];
    private int[][] subgp=new int[10][10];
    private int[] sgsize=new int[10];
    private String[] sname=new String[10];
    private int num;
    private int[][] coset=new int[12][12];
    private int[][] cosetr=new int[12][12];
    private int[] lcoset=new int[12];
    private int[] rcoset=new int[12];
    private boolean qlshow, qrshow, lcshow, rcshow, sgshow;
    private int displayState, sel, sgp;
    /**
     * One extra row and column holds the header labels.
     */
    private boolean[][] cellHigh=new boolean[13][13];

    private GpTableCanvas canvas;

    public Group(String gname, int gsize, String[] gels, String groupdata, int snum,
		  String[] sgnames, String[] subgpdata) {
        int i=0, j=0;

        name=gname;
        order=gsize;
        for(i=0; i<order; i++) {
            el[i]=gels[i];
        }
                /* row data  - 'a' => 10, 'b' => 11, digits as themselves
                */

        for(i=0; i<order; i++) {
            for(j=0; j<order; j++) {
                // The table is row-major with one character per entry, so [i][j] is character
                // i*order+j. Order 3 needs 9 characters and [1][2] is character 5. Digits convert
                // by subtracting '0'.
                if(groupdata.charAt(i*order + j)=='a')
                    row[i][j]=10;
                else if(groupdata.charAt(i*order + j)=='b')
                    row[i][j]=11;
                else
                    row[i][j]=groupdata.charAt(i*order + j) - 48;
            }
        }
        num=snum;
        for(i=0; i<num; i++) {
            sname[i]=sgnames[i];
            // Subgroup 0 always has size 1, with its one element at character 1. Other entries
            // give their size as a single leading digit, so sizes stop at 9.
            if(i==0)
                sgsize[0]=1;
            else
                sgsize[i]=subgpdata[i].charAt(0) - 48;
            for(j=0; j<sgsize[i]; j++) {
                if(subgpdata[i].charAt(1+j)=='a')
                    subgp[i][j]=10;
                else if(subgpdata[i].charAt(1+j)=='b')
                    subgp[i][j]=11;
                else
                    subgp[i][j]=subgpdata[i].charAt(j+1) - 48;
            }
        }
        // 5 matches no branch in getCol, so the table starts with body cells in back and header
        // cells cyan.
        displayState=5;
        high=Color.yellow;
        back=Color.white;
        fore=Color.black;
        sel=-1;
        sgp=0;
        findlCosets();
        findrCosets();
        for(i=0; i<13; i++) {
            for(j=0; j<13; j++)
                 cellHigh[i][j]=false;
        }
    }
    public Group(String gname, int gsize, String[] gels, String groupdata) {
    /* constructor without subgroup data - subgroups can be added later */
        int i=0, j=0;
        name=gname;
        order=gsize;
        displayState=5;
        sel=-1;
        high=Color.yellow;
        back=Color.white;
        fore=Color.black;
        for(i=0; i<order; i++) {
            el[i]=gels[i];
        }
                /* row data  - 'a' => 10, 'b' => 11, digits as themselves
                */

        for(i=0; i<order; i++) {
            for(j=0; j<order; j++) {
                if(groupdata.charAt(i*order + j)=='a')
                    row[i][j]=10;
                else if(groupdata.charAt(i*order + j)=='b')
                    row[i][j]=11;
                else
                    row[i][j]=groupdata.charAt(i*order + j) - 48;
            }
        } 
        num=0;
        sgp=-1;

        findlCosets();
        findrCosets();
    }
    public void setName(String inName) {
        name=inName;
    }
    public void setElNames(String[] inels) {
        // A shorter name array replaces only the names it has. The exception ends the loop and the
        // remaining names keep their values.
        try {
            for(int i=0; i<order; i++)
                el[i]=inels[i];
        }
        catch(ArrayIndexOutOfBoundsException e) {
        }
    }
    public void setCanvas(GpTableCanvas incan) {
        canvas=incan;
    }
    public void setSelected(int s) {
        sel=s;
    }
    public int getSelected() {
        return sel;
    }
    public void setSubgroup(int insgp) {
        /* subgroup NUMBER, not size needed here, and therefore when subgp selected */
        sgp=insgp;
        // Both coset tables, crow and rtrow are rebuilt for the new subgroup, so getCol sees them
        // on the next repaint.
        findlCosets();
        findrCosets();
    }
    public void initShowType(int show) {
        displayState=show;
    }
    public void setShowType(int show) {
        int i, j;
        
        if(show!=6) {
            for(i=0; i<13; i++) {
                for(j=0; j<13; j++)
                     cellHigh[i][j]=false;
            }
        }
        else
            show=3;     /* mixture keeps the existing highlighting */
        displayState=show;
        canvas.repaint();
    }
    public int getShowType() {
        return displayState;
    }
    public String[] getEls() {
        String[] gpEl=new String[order+1];
        
        gpEl[0]="";
        for(int j=1; j<=order; j++) {
            gpEl[j]="";
        }
        return gpEl;
    }
    public String getEl(int i) {
        String rel;
        if(i>=0 && i<order) {
	        rel=el[i];
	}
	else {
	        rel="";
	}
    	return rel;
    }
    public String[][] getRowEls() {
        String[][] rowEl=new String[order+1][order+1];
        int j, k;
        
        rowEl[0][0]=name;
 
        for(int i=1; i<order+1; i++)
    	    rowEl[0][i]=el[i-1];

        for(j=1; j<order+1; j++) {
    	    rowEl[j][0]=el[j-1];
    	    for(k=1; k<order+1; k++) {
        		rowEl[j][k]=el[row[j-1][k-1]];
    	    }
        }
        return rowEl;
    }
    public String[][] getNRowEls() {
        String[][] rowEl=new String[order+1][order+1];
        int j, k;
        
        rowEl[0][0]=name;
 
        for(int i=1; i<order+1; i++)
    	    rowEl[0][i]=el[crow[0][i-1]];

        for(j=1; j<order+1; j++) {
    	    rowEl[j][0]=el[crow[j-1][0]];
    	    for(k=1; k<order+1; k++) {
        		rowEl[j][k]=el[crow[j-1][k-1]];
    	    }
        }
        return rowEl;
    }
    public String[][] getRNRowEls() {
        /* returns els in Right coset order */
        String[][] rowEl=new String[order+1][order+1];
        int j, k;
        
        rowEl[0][0]=name;
 
        for(int i=1; i<order+1; i++)
    	    rowEl[0][i]=el[rtrow[0][i-1]];

        for(j=1; j<order+1; j++) {
    	    rowEl[j][0]=el[rtrow[j-1][0]];
    	    for(k=1; k<order+1; k++) {
        		rowEl[j][k]=el[rtrow[j-1][k-1]];
    	    }
        }
        return rowEl;
    }
    /**
     * Adding a subgroup leaves the current cosets as they are; setSubgroup recomputes them.
     */
    public void addSubgroup(String inname, int[] inels) {
        /* appends a new subgroup with the given name and elements */
        num++;
        sname[num-1]=inname;
        sgsize[num-1]=inels.length;
        for(int i=0; i<sgsize[num-1]; i++)
            subgp[num-1][i]=inels[i];
    }
    public String getName() {
        return name;
    }
    /**
     * Returns a copy of the first sgsize[sgp] members of left coset incoset.
     */
    public int[] getCoset(int incoset) {
        int no=sgsize[sgp];
        int[] outcoset=new int[no];

        for(int i=0; i<no; i++)
            outcoset[i]=coset[incoset][i];
        return outcoset;
    }
    public String getSname(int i) {
        return sname[i];
    }
    public int getOrder() {
        return order;
    }
    public int getSnum() {
        return num;
    }
    public int compose(int a, int b) {
        /* numbers here -1 less than array pointers!*/

        // Callers pass numbers one below the array indices, e.g. compose(2,4) reads row[3][5].
        return row[a+1][b+1];
    }
    public void setHigh(Color h) {
        high=h;
    }
    public Color getHigh() {
        return high;
    }
    public void setBack(Color b) {
        back=b;
    }
    public void setFore(Color f) {
        fore=f;
    }
    public Color getBack() {
        return back;
    }
    public Color getFore() {
        return fore;
    }
    public Color getCol(int r, int c) {
        int sord=(sgp>=0) ? sgsize[sgp] : 0;
        Color col=back;
        boolean done=false;

        // r and c are table cells with 0 as the header row or column, so body cells read index
        // r-1, c-1.
        if(sgp>=0) {
            if(displayState==0) {        /* show left coset states */
	            if(r!=0 && c!=0) {		
	                col=colour[lcoset[crow[r-1][c-1]]];
		            done=true;
	            }
	            if(r==0 && c>0) {
	                col=colour[lcoset[crow[0][c-1]]];
		            done=true;
	        }
	        if(r>0 && c==0) {
	            col=colour[lcoset[crow[r-1][0]]];
		    done=true;
	        }
	    }
	    if(displayState==1) {       /* show right coset states */
	        if(r!=0 && c!=0) {		
	            col=colour[rcoset[rtrow[r-1][c-1]]];
		    done=true;
	        }
	        if(r==0 && c>0) {
	            col=colour[rcoset[rtrow[0][c-1]]];
		    done=true;
	        }
	        if(r>0 && c==0) {
	            col=colour[rcoset[rtrow[r-1][0]]];
		    done=true;
	        }
	    }
	    // sel is a table row or column number counted from 1, so 0 and -1 turn this highlighting
	    // off.
	    if(displayState==2 && sel>0) {      /* show left coset of selected el */
	        /* selected + start on dependant element & colours */
	        if(cellHigh[r][c])
	            done=true;
	            
	        if(done) {
	            if(r>0 && c>0)
	                col=colour[lcoset[row[r-1][c-1]]];
	            if(r>0 && c==0)
	                col=colour[lcoset[row[r-1][0]]];
	            if(r==0 && c>0)
	                col=colour[lcoset[row[0][c-1]]];
	        }
	        // This test must run before the next one. At c==0 the next test would read row[0][-1],
	        // so the header cell of the selected row is claimed here first.
	        if(!done && (r==sel && c==0)) {
	            col=colour[lcoset[row[r-1][0]]]; /* new cos: start down row now */
		    	done=true;
		} 
		// In the selected row, a cell is highlighted when its column header lies in coset 0, the
		// coset found from element 0.
		if(!done && (r==sel && lcoset[row[0][c-1]]==0)) {
		    col=colour[lcoset[row[r-1][c-1]]]; /* new cos: continue down these lines */
		    done=true;
		} 
		if(!done && (r==0 && c>0 && lcoset[row[0][c-1]]==0)) {
		    col=colour[lcoset[row[0][c-1]]]; /* new cos: start down column now */
		    done=true;
		} 
		// cellHigh keeps the result so the highlight survives later repaints. setShowType clears
		// it except for the mixture value 6.
		cellHigh[r][c]=done;
	    }   /* selected left coset only */
	    if(displayState==3 && sel>0) {      /* show right coset of selected el */
	        /* selected + start on dependant element & colours */
	        if(cellHigh[r][c])
	            done=true;
	            
	        if(done) {
	            if(r>0 && c>0)
	                col=colour[rcoset[row[r-1][c-1]]];
	            if(r>0 && c==0)
	                col=colour[rcoset[row[r-1][0]]];
	            if(r==0 && c>0)
	                col=colour[rcoset[row[0][c-1]]];
	        }
	        // This test comes before the next one, which reads row[r-1]. For r==0 on the selected
	        // column that index would be -1.
	        if(!done && (c==sel && r==0)) {
	            col=colour[rcoset[row[0][c-1]]]; /* new cos: start down column now */
		    	done=true;
		} 
		if(!done && (c==sel && rcoset[row[r-1][0]]==0)) { /*start down these lines */
		    col=colour[rcoset[row[r-1][c-1]]]; /* new cos: continue down these lines */
		    done=true;
		} 
		if(!done && (c==0 && r>0 && rcoset[row[r-1][0]]==0)) { /*start down these lines - along col */
		    col=colour[rcoset[row[r-1][0]]]; /* new cos: continue down these lines */
		    done=true;
		} 
		cellHigh[r][c]=done;
	    }   /* selected right coset only */
	    if(displayState==4) {      /* show selected subgp */
	    	if(!done && ((c==0 && r>0)) ) {
	            for(int i=0; i<sord; i++) {
		        if(subgp[sgp][i]==row[r-1][0])
	                    done=true;
	            }
	        }	
	        if(!done && (r==0 && c>0)) {
	            for(int i=0; i<sord; i++) {
		        if(subgp[sgp][i]==row[0][c-1])
	                    done=true;
	            }
	        }
	        if(done)
	            col=colour[0];
	    }
        }
        // Any cell left unmatched falls back to back in the body and cyan in the headers.
        if(done==false) {
            if(r!=0 && c!=0)
                col=back;
            else
                col=Color.cyan;
        }

        return col;
    }

    private void findlCosets() {
        int a, b;
        boolean done[]=new boolean[12];

        if(sgp>=0) {      /* sgp -1 means no subgroup */
            for(int i=0; i<9; i++)
                done[i]=false;
            int sord=sgsize[sgp];
            // The identity is moved to the front of the subgroup, for both coset tables, so that
            // coset[0][0] and cosetr[0][0] are the identity.
            for(int j=1; j<sord; j++)
                if(subgp[sgp][j]==0) { subgp[sgp][j]=subgp[sgp][0]; subgp[sgp][0]=0; }
            // With a subgroup of size 2 in a group of order 6 there are 3 cosets. Table position
            // i*sord+j holds member j of coset i.
            int NumCosets=order/sord;
            int current=0;
            do {
                // Each element not yet covered starts a new coset, numbered in order of first
                // appearance. lcoset maps every element to its coset number, which also picks its
                // colour.
                for(int i=0; i<order; i++) {
                    if(done[i]==false) {
                        for(int j=0; j<sord; j++) {
                            for(int k=0; k<order; k++) {
                                if(subgp[sgp][j]==k) {
                                    // Member j is i composed with subgroup element j, giving the
                                    // left coset of i. The k scan matches only when that element
                                    // lies in 0..order-1.
                                    coset[current][j]=row[i][k];
                                    done[coset[current][j]]=true;
                                    lcoset[row[i][k]]=current;
                                }
                            }
                        }
                        current++;
                    }
                }
            } while(current<NumCosets);
            /* build the table rows in coset order */
            for(int i=0; i<NumCosets; i++) {
                for(int j=0; j<sord; j++) {
                    a=coset[i][j];
                    // Row 0 and column 0 of crow are product cells and also the labels getNRowEls
                    // shows. They agree because coset[0][0] is the identity.
                    crow[0][i*sord+j]=a;
                    for(int h=0; h<NumCosets; h++) {
                        for(int k=0; k<sord; k++) {
                            b=coset[h][k];
                            crow[h*sord+k][0]=b;
                            // compose adds 1 to each argument, so passing a-1 and b-1 reads
                            // row[a][b] directly.
                            crow[i*sord+j][h*sord+k]=(compose(a-1, b-1));   /* compose takes 1-less args than Array elements */
                        }
                    }
                }
            }
        }
    }   /* finds left Cosets */
    private void findrCosets() {
        int a,b;
        boolean done[]=new boolean[12];

        if(sgp>=0) {      /* sgp -1 means no subgroup */
            for(int i=0; i<9; i++)
                done[i]=false;
            int sord=sgsize[sgp];
            int NumCosets=order/sord;
            int current=0;
            do {
                for(int i=0; i<order; i++) {
                    if(done[i]==false) {
                        for(int j=0; j<sord; j++) {
                            for(int k=0; k<order; k++) {
                                /* k is row number */
                                if(subgp[sgp][j]==k) {
                                    // Here the subgroup element is the row and i the column, so
                                    // members are h composed with i, giving the right coset.
                                    cosetr[current][j]=row[k][i];
                                    /* ith column entry: k row */
                                    done[cosetr[current][j]]=true;
                                    rcoset[row[k][i]]=current;
                                }
                            }
                        }
                        current++;
                    }
                }
            } while(current<NumCosets);
            /* build the table rows in coset order */
            for(int i=0; i<NumCosets; i++) {
                for(int j=0; j<sord; j++) {
                    a=cosetr[i][j];
                    rtrow[0][i*sord+j]=a;
                    for(int h=0; h<NumCosets; h++) {
                        for(int k=0; k<sord; k++) {
                            b=cosetr[h][k];
                            rtrow[h*sord+k][0]=b;
                            rtrow[i*sord+j][h*sord+k]=(compose(a-1, b-1));   /* compose takes 1-less args than Array elements */
                        }
                    }
                }
            }
        }
    }   /* finds right Cosets */
}
