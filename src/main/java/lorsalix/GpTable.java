package lorsalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Panel showing one group's Lorsalix table. Row 0 and column 0 act as headers and get a thick
 * border.
 */
public class GpTable extends JPanel {
   Group g;  // table shows one group
   int sg;   //and which of its subgroups (if any) is selected
   GpTableModel dataModel;
   JTable gTable;
   Font f;
   JScrollPane scrollPane;
   TableCellRenderer subgpRenderer;    
   
   
   public GpTable(Group ing) {
         g=ing;
         sg=0;
         dataModel=new GpTableModel(g);
         gTable= new JTable(dataModel);
         subgpRenderer = new subSetRenderer(this);
         f=new Font("SansSerif", Font.BOLD,24);
         scrollPane=new JScrollPane(gTable);
         scrollPane.setFont(f);
         add(scrollPane);
         // The renderer is registered for the class of the value at row 0, column 1. So the model
         // needs at least one row and two columns here, and only cells of that class use it.
         gTable.setDefaultRenderer(gTable.getColumnClass(1),subgpRenderer);
         gTable.setRowHeight(70);
   }
   
   public Color getCol(int r, int c) {
       return g.getCol(r,c);
   }
   
   public void setTSize(int gpno, Font inf) { // set the font, adjust sizes accordingly
        f=inf;
        int rh;
        //row heights differ for certain groups
        if(gpno==4 ||gpno==5)   rh=56;
        else if(gpno==9) rh=64;
        else if(gpno==12) rh=36;
        else rh=40;
        // The extra row is for the header. An order 8 group at height 40 gets a 360 by 360
        // viewport.
        int rows=g.getOrder()+1;
        scrollPane.setFont(f);
        gTable.setFont(f);
        gTable.setRowHeight(rh);
         gTable.setPreferredScrollableViewportSize(new Dimension(rh*rows,rh*rows));
   }

   public void setSubgp(int insg) { // which subgroup is now in focus?
       sg=insg;
   }
   
   public void newOrder() { // called when new table needs to be displayed
         dataModel.newModel();
   }
    
   public void resetModel() {   // reset the  canonical model after something was changed
          dataModel.resetModel();  
   }
 
    
   public TableCellRenderer getCellRenderer(int row, int column)  {
       return subgpRenderer;
   }
  
    class GpTableModel extends AbstractTableModel implements TableModelListener 
    {
    	private Group gp;
        private String[] columnNames;
        private Object[][] data;
        
       
        public GpTableModel(Group g) {
              gp=g;
              columnNames=gp.getEls();
              data=gp.getRowEls();
              addTableModelListener(this);
        }
        
        public int getColumnCount() {
            return columnNames.length;
        }
        
        public void resetModel() {  // update model when we have changed one element in one cell
            data=gp.getRowEls();
        }
        
        /**
         * Show type 1 selects getRNRowEls; any other value selects getNRowEls.
         */
        public void newModel() {  //update model when layout changed
         if(gp.getShowType()==1) data=gp.getRNRowEls();
              else                        data=gp.getNRowEls();
        }
        public int getRowCount() {
            return data.length;
        }

        public String getColumnName(int col) {
            return columnNames[col];
        }  
        
        public Object getValueAt(int row, int col) {
            return data[row][col];
        
        }
    
        public Class getColumnClass(int c) {
        
           // Reads row 0, so data must not be empty.
           return getValueAt(0, c).getClass();
        
           
        }
        
        /**
         * Users never edit cells. setValueAt is the only writer, and each write reaches
         * tableChanged below.
         */
        public boolean isCellEditable(int row, int col) {
          return false;
   
        }
        
        public void setValueAt(Object value, int row, int col) {
              data[row][col]=value;
              fireTableCellUpdated(row,col);
    
        }
            
    	/**
    	 * A change in column 0 selects that row, and a change in row 0 selects that column. Cell
    	 * (0,0) does both, and the column wins because it is applied last.
    	 */
    	public void tableChanged(TableModelEvent e) {
    		int row=e.getFirstRow();
                int col=e.getColumn();
    		if(col==0) {
                    gp.setShowType(2);  //selected  row
                    gp.setSelected(row); //but which one?
                }
                if(row==0) {
                    gp.setShowType(3);  //selected column
                    gp.setSelected(col); //but which one?
                }
             }
    	}
        
         public class subSetRenderer extends DefaultTableCellRenderer {
            GpTable gtab;
            Font f;
            Color back,fore;
 
            public subSetRenderer(GpTable intab) {
                gtab=intab;
                f=new Font("SansSerif",Font.BOLD,24);
                back=Color.white;
                fore=Color.black;
                setHorizontalAlignment(CENTER);
            }
     
            public void setBack(Color b){
                back=b;
            }
             
            public void setFore(Color f){
                fore=f;
            }   

            public Component getTableCellRendererComponent(JTable table, Object value,
                       boolean isSelected, boolean hasFocus, int row, int column) {
                 
                // Colours are read from the group on every paint, so changes made through
                // GpTableCanvas show without a new renderer.
                back=gtab.g.getBack();
                fore=gtab.g.getFore();
                Color c=back;    
                
                // Painting a focused cell changes the group's selection, but only when the show
                // type is above 1.
                if (hasFocus ) {   // clicking on the cell ...
                   
                    if(gtab.g.getShowType()>1) {
                      if(column==0) { // first column - a selected row
                            if(gtab.g.getShowType()!=2) gtab.g.setShowType(2);
                            gtab.g.setSelected(row);    //this row is selected
                      } else if(row==0) {    // a selected column
                            // A newly selected column is repainted with the old highlighting kept
                            // (6); the same column again asks for no new paint.
                            if(gtab.g.getShowType()!=3) gtab.g.setShowType(3);
                            else if(gtab.g.getSelected()!=column) gtab.g.setShowType(6);
                            gtab.g.setSelected(column);    //this column is selected
                       }
                    }
                }     
                
                // Read after the selection update, so the colour reflects the selection just made.
                c=gtab.getCol(row,column);
                    
                JComponent cell=(JComponent) super.getTableCellRendererComponent(table, value, 
                                isSelected, hasFocus, row, column);       // set the cell colour, size etc        
                cell.setFont(gtab.f);  
                cell.setBackground(c);
                cell.setForeground(fore);
                if(row==0 || column==0) {
                    cell.setBorder(BorderFactory.createLineBorder(Color.black,3));  
                }
                // Set last, so a focused header cell gets the highlight border instead of the
                // black one.
                if(hasFocus) cell.setBorder(BorderFactory.createLineBorder(gtab.g.getHigh(),2));
                return cell;
             }
         }
}
