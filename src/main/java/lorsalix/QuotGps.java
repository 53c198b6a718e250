/*
 * Builds a Swing viewer for group tables. init loads thirteen named groups, parsed from
 * comma-separated strings, into a ConfigGroups. It then lays out a table frame holding group,
 * subgroup and second-group choices, coset buttons and a GpTableCanvas. Every selection, button or
 * menu action changes shared fields (group, subgroup and second-group indices, three show flags,
 * size and colours) and then calls update, which passes that state to the canvas and repaints.
 * Separate frames show HTML help and messages, styled from the same size and colour fields. init
 * must run before any listener fires, because the handlers read components it creates.
 */
package lorsalix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class QuotGps extends JFrame implements 
    ActionListener, ItemListener, KeyListener, ComponentListener{

  /**
   * Holds the 13 groups. Each group's slot comes from setGroup's last argument, and the choice
   * lists use those same indices.
   */
  ConfigGroups myGps;

  /**
   * mgp and fgp index myGps.gp for the main and second group. sgp indexes the main group's
   * subgroup list.
   */
  int mgp,fgp,sgp;
  JButton HClose,MClose,Start;
  JPanel acontrol,bcontrol;
  JEditorPane helpPane,mPane;
  JMenuBar mBar;
  JMenu fileMenu,helpMenu,sizeMenu,colMenu ;
  JMenuItem exitItem,helpItem,normItem,bigItem,hugeItem,backItem,foreItem,
    highItem  ; 
  JFrame aFrame,hFrame,mFrame;
  Font f1,f2;
  /**
   * Takes the values 1, 2 or 3 (normal, large, largest). It picks the font sizes in setSize and
   * decides whether help and message HTML is wrapped in big.
   */
  int sizeChosen;
  Color back,fore,high;
  /**
   * message is HTML text shared by addHelp, alert and MClose. tCol holds six lowercase hex digits
   * of fore, built in colours.
   */
  String message,tCol;
  JComboBox gChoice,sgChoice,fgChoice;
  JLabel gLabel,sgLabel,fgLabel;

  JButton show1,show2,show3,reset;

  GpTableCanvas canvas;

  /**
   * Say whether the canvas shows left cosets, right cosets and the second group. The coset buttons
   * keep left and right exclusive, and any group or subgroup change clears all three.
   */
  boolean showL,showR,showF;

  public void init(){
    mgp=7;
    sgp=2;
    fgp=0;
    showL=false;
    showR=false;
    showF=false;
    // Must come before initChoices, which fills slots 0 to 12 of this object.
    myGps= new ConfigGroups(13);
    initChoices();

    // Created after the groups are configured, because initframe places it in aFrame's centre.
    canvas= new GpTableCanvas(myGps);

    

    // frame for canvas
    aFrame= new JFrame("Lorsalix Tables");    
    aFrame.getContentPane().setLayout(new BorderLayout());
    aFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE  );
    // Exit and the close box dispose aFrame; the help and message frames, open or hidden, go too.
    aFrame.addWindowListener(new WindowAdapter(){
      public void windowClosed(WindowEvent e){hFrame.dispose(); mFrame.dispose();}
    });

    // Frame for help
    hFrame = new JFrame("Information");
    helpPane= new JEditorPane();
    helpPane.setEditable(false);
    helpPane.setContentType("text/html");
    hFrame.getContentPane().add(new JScrollPane(helpPane));
    hFrame.setSize(700, 500);
    hFrame.setResizable(true);
    hFrame.setVisible(false);
    hFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE  );


    this.getContentPane().setLayout(new BorderLayout());
    f1=new Font("SansSerif",Font.BOLD,14); 
    f2=new Font("SansSerif",Font.PLAIN,14);
    // back is already white here, because initChoices has run.
    this.getContentPane().setBackground(back);


    HClose=new JButton("Close");
    HClose.setMnemonic('c');
    HClose.addActionListener(this);

    MClose=new JButton("Close");
    MClose.setMnemonic('c');
    MClose.addActionListener(this);



    // The order is fixed: initframe creates mFrame, mPane, the menus and the controls that
    // colours, setSize (through update) and fonts all touch.
    initframe(); // set up frames and controls
    colours(); // allocate colours
    setSize(); // allocate sizes

    fonts();

    this.getContentPane().addComponentListener(this);
    aFrame.addComponentListener(this);
    mFrame.addComponentListener(this);
    hFrame.addComponentListener(this);
    // This fires itemStateChanged, so the canvas starts with subgroup sgp of group mgp. That group
    // must list more than sgp subgroups.
    sgChoice.setSelectedIndex(sgp);
    hFrame.getContentPane().add("South",HClose);
    mFrame.getContentPane().add("South",MClose);
  }



  public void keyTyped(KeyEvent event){}
  public void keyReleased(KeyEvent event){}
  public void keyPressed(KeyEvent event){}



  public void componentHidden(ComponentEvent e){}
  /**
   * Moving the main content, the table frame, the message frame or the help frame calls update,
   * which places the message frame again.
   */
  public void componentMoved(ComponentEvent e){update();}
  public void componentResized(ComponentEvent e){}
  public void componentShown(ComponentEvent e){}


  public void actionPerformed(ActionEvent event){

    if (event.getSource()==show1){
      showL=true;
      showR=false;
      update();
    }

    if (event.getSource()==show2){
      showR=true;
      showL=false;
      update();
    }
 
    // Adds the second group to whatever coset view is showing. Only reset, or a group or subgroup
    // change, turns it off.
    if (event.getSource()==show3){
      showF=true;
      update();
    }


    if (event.getSource()==reset){
      showR=false;
      showL=false;
      showF=false;
      update();
    }

    // aFrame is hidden, updated and shown again after the help frame is hidden.
    if (event.getSource()==HClose){
      hFrame.setVisible(false);
      aFrame.setVisible(false);
      update();
      aFrame.setVisible(true);
    }

    // Clears message after disposing the frame. A disposed JFrame can be shown again, so alert can
    // still reopen it.
    if (event.getSource()==MClose){
      mFrame.dispose();
      aFrame.setVisible(false); 
      update();
      message="";
      aFrame.setVisible(true);

    }

    if (event.getSource()==exitItem){
      this.dispose();
      aFrame.dispose();
      this.repaint();
    }
    if (event.getSource()==helpItem) {
      addHelp();
      hFrame.setVisible(true);
    }

    // Each size item stores its level and reapplies the fonts. setSize already calls update, so
    // the canvas is updated twice.
    if (event.getSource()==normItem){
      sizeChosen=1;
      setSize();
      fonts();
      update();
    }

    if (event.getSource()==bigItem){
      sizeChosen=2;
      setSize();
      fonts();
      update();
    }

    if (event.getSource()==hugeItem){
      sizeChosen=3;
      setSize();
      fonts();
      update();
    }

    if (event.getSource()==backItem){      
      colChoice(1);
    }

    if (event.getSource()==foreItem){      
      colChoice(2);
    }

    if (event.getSource()==highItem){
      colChoice(3);
    }

  }



  /**
   * Shows a colour dialog for background (1), foreground (2) or highlight (3). It keeps the old
   * value when the dialog is cancelled (null) or the pick clashes: background may not equal
   * highlight or foreground, and foreground or highlight may not equal background. Foreground may
   * still equal highlight. colours and update always run afterwards, so cancelling simply
   * reapplies the same colours.
   */
  public void colChoice(int colCh){
    Color oldHigh=high;
    Color oldBack=back;
    Color oldFore=fore;
    switch(colCh){
    case 1 : 
      back=JColorChooser.showDialog(this,"Background Colour",back); 
      if (back==null || back.equals(high) || back.equals(fore)){
	back=oldBack;
      }
      break;

    case 2: 
      fore=JColorChooser.showDialog(this,"Foreground Colour",fore);     
      if (fore==null || fore.equals(back)){
	fore=oldFore;
      }
      break;

    case 3:
      high=JColorChooser.showDialog(this,"Highlight Colour",high); 
      if (high==null || high.equals(back)){
	high=oldHigh;
      }
      break;

    }
    colours();
    update();
  }



  public void itemStateChanged(ItemEvent event){

    // JComboBox raises an event for the deselected and then the selected item, so this branch can
    // run twice. The second pass removes and re-adds the new group's names, leaving the same list.
    if (event.getSource()==gChoice){


      // Names are removed while mgp still indexes the old group, so this loop must come before mgp
      // is reassigned.
      for (int i=0;i<myGps.gp[mgp].getSnum();i++)
	sgChoice.removeItem(myGps.gp[mgp].getSname(i));
      
      
      mgp=gChoice.getSelectedIndex();
      for (int i=0;i<myGps.gp[mgp].getSnum();i++)  
        sgChoice.addItem(myGps.gp[mgp].getSname(i));

      // setSelectedIndex(0) needs the new group to list at least one subgroup.
      sgChoice.setSelectedIndex(0);
      sgp=0;
      canvas.setSubgroup(sgp);
      showF=false;
      showR=false;
      showL=false;
      update();
    }
    if (event.getSource()==sgChoice){
      // Only the subgroup goes to the canvas through setSubgroup; update passes everything else.
      sgp=sgChoice.getSelectedIndex();
      canvas.setSubgroup(sgp);
      showF=false;
      showR=false;
      showL=false;
      update();
    }

    if (event.getSource()==fgChoice){
      // Choosing a second group shows it at once, as the show-second-group button would.
      fgp=fgChoice.getSelectedIndex();
      showF=true;
      update();     
    }
    

  }

  /**
   * Shows message in the message frame, enlarged with big for sizes 2 and 3. The caller must set
   * message first.
   */
  public void alert(){

    if (sizeChosen==1)
      mPane.setText("<html>"+message+"</html>");
    else
      mPane.setText("<html><big>"+message+"</big></html>");
    
    mFrame.setVisible(true);
  }

  /**
   * sgp is not passed here, because the canvas already has it from setSubgroup. The message frame
   * goes to screen point (aFrame width − 200, 0). It is 200 wide, so with the 600-wide table frame
   * it lands at (400, 0).
   */
  public void update(){
    canvas.update(mgp,fgp,showF,showL,showR);
    mFrame.setLocation(new Point(aFrame.getWidth()-200,0));
    aFrame.getContentPane().repaint();      
  }

  /**
   * Maps sizeChosen 1, 2, 3 to a bold f1 of 14, 18 or 24 points and an f2 of 28, 32 or 48. Any
   * other value keeps the current fonts. Only f1 reaches the canvas. The call to update needs
   * mFrame and aFrame, so this cannot run before initframe.
   */
  private void setSize(){

    switch(sizeChosen){
    case 1: // small
      f1=new Font("SansSerif",Font.BOLD,14); 
      f2=new Font("SansSerif",Font.BOLD,28);
      break;
    case 2:
      f1=new Font("SansSerif",Font.BOLD,18); 
      f2=new Font("SansSerif",Font.BOLD,32);
      break;
    case 3: //large
      f1=new Font("SansSerif",Font.BOLD,24); 
      f2=new Font("SansSerif",Font.BOLD,48);
      break;
    }
    canvas.setFont(f1);
    update();

  }

  /**
   * Parses "name,el1,…,elN,": the text before the first comma is the group name, and each of the
   * next no fields becomes an element name kept exactly, spaces included (" a^4" keeps its space).
   * For example, "C_2,e,a," with no 2 stops i at 3, giving "C_2"; j then runs 4→5 for "e" and 6→7
   * for "a". Every element, the last included, needs a comma after it, because charAt(j) is read
   * before the length test.
   */
  private void setGroup(String gpString,int no,int gpno){
    String[] el=new String[no];
    int i=0,j=0,k;
    String name;
    try {
      while (gpString.charAt(i)!=',')
	i++;
      name=gpString.substring(0,i);
      myGps.setGpName(gpno,name);
      for (k=0;k<no;k++){
	j=i+1;
	while (gpString.charAt(j)!=',' && j<gpString.length())
	  j++;
	el[k]=gpString.substring(i+1,j);
	i=j;
      }
      // Reached only when all no fields have parsed. If an ArrayIndexOutOfBoundsException is
      // raised, the name is already set but this call is skipped.
      myGps.setGpElNames(gpno,el);
    }

    catch (ArrayIndexOutOfBoundsException e)
      {    }

 

  }



  /**
   * Sets the default colours and size, then loads the groups. The third argument is the slot, not
   * the call order: D_3 goes to 8, S_3 to 9, Q to 10, C_6 to 11 and D_6 to 12. The lists therefore
   * read C_2, C_3, C_4, C_8, C_4 X C_2, C_2 X C_2 X C_2, K, D_4, D_3, S_3, Q, C_6, D_6, so mgp 7
   * starts on D_4. configure runs once every slot is filled.
   */
  private void initChoices(){
    
    back=Color.white;
    high=Color.yellow;
    fore=Color.black;
    sizeChosen=1;

    setGroup("C_2,e,a,",2,0);
    setGroup("C_3,e,a,a^2,",3,1);
    setGroup("C_4,e,a,a^2,a^3,",4,2);


    setGroup("C_8,e,a,a^2,a^3, a^4,a^5,a^6,a^7,",8,3);
    setGroup("C_4 X C_2,e,a,a^2,a^3 ,b, ab,a^2b,a^3b,",8,4);
    setGroup("C_2 X C_2 X C_2,e,a,b,c,ab, ac,bc,abc,",
	     8,5);
    setGroup("K,e,a,b,c,",4,6);
    setGroup("D_4,e,r_1,r_2,r_3,s_1,s_2,s_3,s_4,",8,7);
    setGroup("C_6,e,a,a^2,a^3,a^4,a^5,",6,11);
    setGroup("D_3,e,r_1,r_2,s_1,s_2,s_3,",6,8);
    setGroup("Q,1,i,-1,-i,j,k,-j,-k,",8,10);
    setGroup("D_6,e,r_1,r_2,r_3,r_4,r_5,s_1,s_2,s_3,s_4,s_5,s_6,",12,12);
    
    setGroup("S_3,id,(123),(132),(23),(12),(13),",6,9);

    myGps.configure();

  }



  /**
   * Maps a one-letter code to a colour. 'n' gives RGB (50, 0, 100), and 'w' or any unlisted
   * character gives white.
   */
  private Color setColour(char c){
    Color result=Color.white;
    switch(c){
    case '0':
      result=Color.black;
      break;
    case 'b':
      result=Color.blue;
      break;
    case 'c':
      result=Color.cyan;
      break;
    case 'g':
      result=Color.green;
      break;
    case 'm':
      result=Color.magenta;
      break;
    case 'n':
      result=new Color(50,0,100);
      break;
    case 'o':
      result=Color.orange;
      break;
    case 'p':
      result=Color.pink;
      break;
    case 'r':
      result=Color.red;
      break;
    case 'w':
      result=Color.white;
      break;
    case 'y':
      result=Color.yellow;
      break;
    default :
      result=Color.white;
    }
    return result;

  }


  /**
   * Adds the File, Size, Colours and Help menus to mBar, which initframe creates first. Every item
   * reports to actionPerformed through this object.
   */
  private void initmenu(){


    fileMenu=new JMenu("File");   
    fileMenu.setMnemonic('f');
    fileMenu.setToolTipText("help here");
    mBar.add(fileMenu);
    exitItem=new JMenuItem("Exit");   
    exitItem.addActionListener(this);
    fileMenu.add(exitItem);
    exitItem.setMnemonic('x');

    sizeMenu=new JMenu("Size");
    sizeMenu.setMnemonic('s');
    sizeMenu.setToolTipText("Choose preferred size");
    mBar.add(sizeMenu);

    normItem=new JMenuItem("Normal");   
    normItem.addActionListener(this);
    sizeMenu.add(normItem);

    bigItem=new JMenuItem("Large");   
    bigItem.addActionListener(this);
    sizeMenu.add(bigItem);

    hugeItem=new JMenuItem("Largest");   
    hugeItem.addActionListener(this);
    sizeMenu.add(hugeItem);
    
    colMenu=new JMenu("Colours");
    colMenu.setMnemonic('c');
    colMenu.setToolTipText("Choose preferred colours");
    mBar.add(colMenu);
    
    backItem=new JMenuItem("Background");   
    backItem.addActionListener(this);
    colMenu.add(backItem);

    foreItem=new JMenuItem("Foreground");   
    foreItem.addActionListener(this);
    colMenu.add(foreItem);

    highItem=new JMenuItem("Highlight");   
    highItem.addActionListener(this);
    colMenu.add(highItem);

    helpMenu=new JMenu("Help");
    helpMenu.setMnemonic('h');
    helpMenu.setToolTipText("Instructions");
    mBar.add(helpMenu);


    helpItem=new JMenuItem("Help");   
    helpItem.addActionListener(this);
    helpItem.setMnemonic('h');
    helpMenu.add(helpItem); 

 
  }


  /**
   * Builds the table frame: the three choice lists go in the north panel, the coset and reset
   * buttons in the south, and the canvas in the centre. It also creates the message frame, hidden.
   * It reads aFrame, canvas and myGps, so init creates those first.
   */
  private void initframe(){


    mBar=new JMenuBar();
    initmenu();


    acontrol = new JPanel();
    acontrol.setLayout(new BoxLayout(acontrol, BoxLayout.X_AXIS));
    acontrol.setBackground(Color.cyan);

    bcontrol = new JPanel();
    bcontrol.setLayout(new BoxLayout(bcontrol, BoxLayout.X_AXIS));
    bcontrol.setBackground(Color.cyan);

    aFrame.getContentPane().setBackground(back);
    aFrame.setSize(600,500);
    aFrame.setJMenuBar(mBar);

    mFrame=new JFrame("Message");
    mPane= new JEditorPane();
    mPane.setEditable(false);
    mPane.setContentType("text/html");
    mFrame.getContentPane().add(new JScrollPane(mPane));
    mFrame.setSize(200, 200);
    mFrame.setVisible(false);
    mFrame.setLocation(new Point(aFrame.getWidth()-200,0));
    mFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE  );

    // Labels and group choices
 
    gLabel = new JLabel("Group");
    gLabel.setDisplayedMnemonic('g');
    sgLabel=new JLabel("Subgroup");
    sgLabel.setDisplayedMnemonic('u');
    fgLabel=new JLabel("Second group");
    fgLabel.setDisplayedMnemonic('e');

    gChoice = new JComboBox<>();
    sgChoice = new JComboBox<>();
    fgChoice = new JComboBox<>();

    gLabel.setLabelFor(gChoice);
    sgLabel.setLabelFor(sgChoice);
    fgLabel.setLabelFor(fgChoice);

    // Both group lists are filled in slot order, so a list index equals a myGps.gp index.
    for (int i=0;i<myGps.getNum();i++){
     
        gChoice.addItem(myGps.gp[i].getName());
	fgChoice.addItem(myGps.gp[i].getName());
    }
    // The subgroup list starts with the subgroups of group mgp.
    for (int i=0;i<myGps.gp[mgp].getSnum();i++)
      sgChoice.addItem(myGps.gp[mgp].getSname(i));
    gChoice.setSelectedIndex(mgp); // before the listener, so no group change is raised
 
    gChoice.addItemListener(this);
    sgChoice.addItemListener(this);
    fgChoice.addItemListener(this);


    show1=new JButton("Show left cosets");
    show1.addActionListener(this);
    show1.setMnemonic('l');

    show2=new JButton("Show right cosets");
    show2.addActionListener(this);
    show2.setMnemonic('r');

    show3=new JButton("Show second group");
    show3.addActionListener(this);
    show3.setMnemonic('w');

    reset=new JButton("Reset");
    reset.addActionListener(this);
    reset.setMnemonic('t');
 
    acontrol.add(gLabel);
    acontrol.add(gChoice);
    acontrol.add(sgLabel);
    acontrol.add(sgChoice);
    acontrol.add(fgLabel);
    acontrol.add(fgChoice);


    bcontrol.add(show1);
    bcontrol.add(show2);
    bcontrol.add(show3);
    bcontrol.add(reset);



    bcontrol.addKeyListener(this);
    acontrol.addKeyListener(this);

    aFrame.getContentPane().add("North",acontrol);
    aFrame.getContentPane().add("South",bcontrol);



   
    aFrame.getContentPane().add("Center",canvas);
    
    // aFrame becomes visible before init applies colours, sizes and fonts.
    aFrame.setVisible(true);


  }

  private void colours(){

    this.getContentPane().setBackground(back);
    aFrame.getContentPane().setBackground(back);
    mPane.setBackground(back);
    hFrame.getContentPane().setBackground(back);

    this.getContentPane().setForeground(fore);
    aFrame.getContentPane().setForeground(fore);
    hFrame.getContentPane().setForeground(fore);
    mPane.setForeground(fore);

   
    canvas.setFore(fore);
    canvas.setHigh(high);
    canvas.setBack(back);

    // tCol becomes each channel of fore in hex, padded to two digits. For example, Color.blue (0,
    // 0, 255) gives "00", "00", "ff", so tCol is "0000ff". addHelp uses it as the text colour.
    int c=fore.getRed();
    String sCol=Integer.toString(c,16);
    if (sCol.length()==1)
      sCol="0"+sCol;
    tCol=sCol;


    c=fore.getGreen();
    sCol=Integer.toString(c,16);
    if (sCol.length()==1)
      sCol="0"+sCol;
    tCol=tCol+sCol;

    c=fore.getBlue();
    sCol=Integer.toString(c,16);
    if (sCol.length()==1)
      sCol="0"+sCol;
    tCol=tCol+sCol;

  }


  /**
   * Applies f1 to every control, menu and pane. It needs the components from initframe and must
   * follow setSize for a new size to show.
   */
  private void fonts(){

    canvas.setFont(f1);
    HClose.setFont(f1);
    MClose.setFont(f1);
    show1.setFont(f1);
    show2.setFont(f1);
    show3.setFont(f1);
    reset.setFont(f1);
    fileMenu.setFont(f1);
    exitItem.setFont(f1);
    helpMenu.setFont(f1);
    helpItem.setFont(f1);
    sizeMenu.setFont(f1);
    colMenu.setFont(f1);
    helpMenu.setFont(f1);
    helpItem.setFont(f1);
    normItem.setFont(f1);
    bigItem.setFont(f1);
    hugeItem.setFont(f1);
    backItem.setFont(f1);
    foreItem.setFont(f1);
    highItem.setFont(f1);
    helpPane.setFont(f1);
    mPane.setFont(f1);


    gChoice.setFont(f1);
    sgChoice.setFont(f1);
    fgChoice.setFont(f1);
    gLabel.setFont(f1);
    sgLabel.setFont(f1);
    fgLabel.setFont(f1);

  }


  /**
   * Rebuilds the help HTML each time help opens, so it uses the current tCol and size; sizes 2 and
   * 3 add big. It overwrites message, which alert and MClose also use.
   */
  public void addHelp(){

    if (sizeChosen==1)
      message="<html><FONT COLOR="+tCol+">";
    else
      message="<html><FONT COLOR="+tCol+"><big>";

    message=message+
      "<p>This applet allows you to investigate left and right cosets"+
      " of subgroups in various small finite groups.</p>";
    
    message=message+"<p><ul><li>Select the group from the list. The Lorsalix"+
      " table will appear on the left.</li>";
    message=message+"<li>Select the subgroup from the list."+
      " The elements of the subgroup will be highlighted in the top"+
      " row and leftmost column of the Lorsalix table.</li>";
    message=message+"<li>To show a left coset, select the generator in the leftmost column.</li>";
    message=message+"<li>To show a right coset, select the generator in the top row.</li>";
    message=message+"<li>If you click on the button 'Show left cosets', "+
       "respectively 'Show right cosets', the left, respectively right cosets"+
       " will be shown using different colours for the cosets. In addition the table "+
       "will be reordered so that the coset elemnts are grouped together. This "+
       "means that the shape of any factor group will be apparent.</li>";
      message=message+"<li>A Lorsalix table of second group can be shown by "+
         "choosing the group wanted from the list labelled second group"+
         " and clicking on the button 'Show second group'. The elements of "+
         "this group are coloured.</li>";

    message=message+"</p>";

    if (sizeChosen==1)
      message+="</html>";
    else
      message+="</big></html>";
    helpPane.setText(message);

  }
}
