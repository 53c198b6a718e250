/*
 * Shows two group tables side by side: a main table in the left scroll pane and a factor table in
 * the right, each with a title label above it. For every configured group it builds one main and
 * one factor GpTable on the same Group object, so colours, show type and selection set through
 * either reach both. The setters only store values or pass them to the groups; update then picks
 * the groups to show, resizes the tables and sets the show types. configure must have run on the
 * ConfigGroups first, since the tables read gp.
 */
package lorsalix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GpTableCanvas extends JPanel {
    Color back,fore,high;
    Font font;
    JPanel title,groups;
    JLabel title1Label, title2Label;    
    JScrollPane gPanel, fPanel;
    /**
     * Sized for the thirteen catalogue groups; only indices below num are filled.
     */
    GpTable[] main=new GpTable[13],factor=new GpTable[13];
    
    ConfigGroups myGps;
    /**
     * m and f index the main and factor groups on show; sgp is the subgroup passed to the main
     * one.
     */
    int num,m,f,sgp;
    boolean showL,showR,showF;
    
   
    public GpTableCanvas(ConfigGroups inGps) {
       setLayout(new BorderLayout());   
        title=new JPanel();
       groups=new JPanel();
       title1Label = new JLabel("",JLabel.CENTER);
       title2Label = new JLabel("",JLabel.CENTER);
       gPanel = new JScrollPane();
       fPanel = new JScrollPane();
       myGps=inGps;
       num=myGps.getNum();
       groups.setLayout(new GridLayout(1,2));
       title.setLayout(new GridLayout(1,2));
    
       back=Color.white;
       fore=Color.black;
       high=Color.yellow;
       font=new Font("TimesRoman",Font.BOLD,28);
       
       for(int i=0;i<num;i++) {
         // main[i] and factor[i] share gp[i], so the initShowType(0) below also applies to the
         // main table's group.
         main[i]=new GpTable(myGps.gp[i]);
         main[i].setFont(font);
         factor[i]=new GpTable(myGps.gp[i]);
         factor[i].setFont(font);
         factor[i].g.initShowType(0);  //no row or column selected
         factor[i].setSubgp(0);
         myGps.gp[i].setCanvas(this);
       }
        
       m=0;f=0;sgp=0; 
       showF=false;
       showL=false;
       showR=false;
        
       gPanel.setViewportView(main[m]);                                   
       fPanel.setViewportView(factor[f]);   
       gPanel.setPreferredSize(new Dimension(getWidth()/2,1300));        
        
       title1Label.setText(main[m].g.getName());
       title2Label.setText(factor[f].g.getName());   
       title.add(title1Label);
       title.add(title2Label);
       add("North", title);
       add("Center", groups);     
       groups.add(gPanel); 
       groups.add(fPanel);  
    }
    
    public void setBack(Color b){
        back=b;
       setBackground(back);
        for(int i=0;i<num;i++) {
            main[i].g.setBack(back);
            factor[i].g.setBack(back);
        }
    }
    
    public void setFore(Color inf){
   
        fore=inf;
      setForeground(fore);
        for(int i=0;i<num;i++) {
            main[i].g.setFore(fore);
            factor[i].g.setFore(fore);
        }    
    }
    
    public void setHigh(Color h){
        high=h;
        for(int i=0;i<num;i++) {
            // Only main tables are visited, but the factor side gets the colour too because each
            // factor table shares its Group.
            main[i].g.setHigh(high);
        }    
    }
    
    /**
     * Overrides the component's setFont without passing the font on; it is applied at the next
     * update.
     */
    public void setFont(Font inf){
        font=inf;
    }
    
    public void setSubgroup(int insg) {  //set the subgroup in focus
         sgp=insg;
         main[m].setSubgp(sgp);
           main[m].g.setSubgroup(sgp);
      
    } 
    
    /**
     * The old tables are hidden before m and f change, and the new factor table stays hidden
     * unless insf is true. The main group's show type ends as 4, or 0 when insl is set, or 1 when
     * insr is set, with insr winning over insl. newOrder then loads rows from getNRowEls for 0 or
     * getRNRowEls for 1.
     */
    public void update(int inm, int inf,boolean insf, boolean insl, boolean insr) { //Left and right showing may have changed
         showF=insf;
         showL=insl;
         showR=insr;
         main[m].setVisible(false);
         factor[f].setVisible(false);
         m=inm;  f=inf; //Group numbers may have changed
         factor[f].setVisible(false);
         for(int i=0;i<num;i++) {
            main[i].setTSize(m,font);
            factor[i].setTSize(f,font);
         }
         factor[f].resetModel();
         factor[f].g.setShowType(0);
         main[m].setSubgp(sgp);
         main[m].resetModel();
         main[m].g.setShowType(4);  //both factors are showing
         main[m].setVisible(true);
                
         //set the new labels in place 
         title1Label.setText(main[m].g.getName());
         title2Label.setText(factor[f].g.getName()); 
         title1Label.setFont(font);
         title2Label.setFont(font); 
         title2Label.setVisible(false);   
         if(showL) {
            main[m].g.setShowType(0); //showType can be changed by the renderer in GpTable when focus shifts
            main[m].newOrder();         
        }  
        if(showR) {
            main[m].g.setShowType(1);
            main[m].newOrder();
        }    
        if(showF) {
          factor[f].setVisible(true);
          title2Label.setVisible(true);
        }
     
         gPanel.setViewportView(main[m]);                                   
         fPanel.setViewportView(factor[f]);  
    }
     
    /**
     * Draws nothing itself; child components are still painted.
     */
    public void paintComponent(Graphics g) {
    
    }
         
}
