/*
 * Holds a fixed catalogue of thirteen group definitions and turns it, with names and element
 * labels supplied by the caller, into the Group objects in gp. The constructor fills a table
 * string, an order, a subgroup count and the subgroup data strings for each catalogue index. The
 * caller then sets each group's name through setGpName and its labels through setGpElNames, and
 * only then calls configure. configure rewrites the labels as HTML, where a '^' or '_' marker
 * makes the next character a superscript or subscript. It then builds default subgroup names from
 * those labels and creates one Group per index below num.
 */
package lorsalix;

public class ConfigGroups {
   /**
    * Filled only by configure; each entry stays null until then.
    */
   public Group[] gp;
   /**
    * Indexed by catalogue position 0 to 12. nosgps[i] equals the number of Gsgdata[i] entries the
    * constructor sets, and order[i] is how many labels group i uses.
    */
   int num,order[], nosgps[];
   String Gels[][],GString[],Gsnames[][],Gsgdata[][];
   String name[]; 

   /**
    * inNum must be at most 13, since the per-group arrays hold 13 entries and configure indexes
    * them for every group below num.
    */
   public ConfigGroups(int inNum) {  //initialise some group data - element names will be
                                    // set later by the user, and the appearance of the
                                    // Lorsalix Tables possibly also
       num=inNum;         //number of groups
       gp=new Group[num];  //array of groups
       // Twelve columns is the largest order in the catalogue (entry 12), so every group's labels
       // fit in one row.
       Gels=new String[13][12];   //default group element names
       GString=new String[13];     //data from which we build our groups
       Gsnames=new String[13][12];  //default names of subgroups
       Gsgdata=new String[13][12];   //identifies elements generating subgroups
       name=new String[num];       //group names
       order=new int[13];         // group order
       nosgps=new int[13];          //number of subgroups of a group
       
       //set up of individual groups begins here

	GString[0]="0110";
        // Each GString entry has order squared characters: 4 here and 64 for the order-8 entries.
        // Each group's Gsgdata entries run from 0 to nosgps minus 1.
        Gsgdata[0][0]="10"; 
	order[0]=2;
	nosgps[0]=1;
	GString[1]="012120201";
        Gsgdata[1][0]="10"; 
	order[1]=3;
	nosgps[1]=1;
	GString[2]="0123123023013012";
        Gsgdata[2][0]="10"; 
	order[2]=4;
	nosgps[2]=1;
	GString[3]="0123456712345670234567013456701245670123567012346701234570123456";
	Gsgdata[3][0]="10";
        Gsgdata[3][1]="42460";
	Gsgdata[3][2]="240";
	order[3]=8;
	nosgps[3]=3;
	GString[4]="0123456712305674230167453012745645670123567412306745230174563012";
	Gsgdata[4][0]="10";
        Gsgdata[4][1]="41230";
	Gsgdata[4][2]="220";
        Gsgdata[4][3]="240";
        Gsgdata[4][4]="45270";
	order[4]=8;
	nosgps[4]=5;
	GString[5]="0123456710452376240617353560712442170653537160426732540176543210";
	Gsgdata[5][0]="10";
        Gsgdata[5][1]="210";
	Gsgdata[5][2]="40124";
        Gsgdata[5][3]="270";
        order[5]=8;
	nosgps[5]=4;
	GString[6]="0123103223013210";
	Gsgdata[6][0]="10";
        Gsgdata[6][1]="201";
	Gsgdata[6][2]="202";
        Gsgdata[6][3]="203";
        order[6]=4;
	nosgps[6]=4;
	GString[7]="0123456712305674230167453012745647650321547610326547210376543210"; 
	Gsgdata[7][0]="10";
        Gsgdata[7][1]="40123";
	Gsgdata[7][2]="204";
        Gsgdata[7][3]="205";
        Gsgdata[7][4]="206"; 
        Gsgdata[7][5]="207";
        Gsgdata[7][6]="202";
        Gsgdata[7][7]="40246";
        Gsgdata[7][8]="40257";
	order[7]=8;
	nosgps[7]=9;
	GString[8]="012345120453201534354021435102543210"; 
	Gsgdata[8][0]="10";
        Gsgdata[8][1]="3012";
	Gsgdata[8][2]="203";
        Gsgdata[8][3]="204";
        Gsgdata[8][4]="205";
	order[8]=6;
	nosgps[8]=5;
	// Gets the same table string and subgroup data as entry 8, so the two differ only in what the
	// caller sets through setGpName and setGpElNames.
	GString[9]="012345120453201534354021435102543210"; 
	Gsgdata[9][0]="10";
        Gsgdata[9][1]="3012";
	Gsgdata[9][2]="203";
        Gsgdata[9][3]="204";
        Gsgdata[9][4]="205";
	order[9]=6;
	nosgps[9]=5;
	GString[10]="0123456712305674230167453012745647652103547632106547032176541032";
	Gsgdata[10][0]="10";
        Gsgdata[10][1]="202";
	Gsgdata[10][2]="40123";
        Gsgdata[10][3]="40246";
        Gsgdata[10][4]="40257";
	order[10]=8;
	nosgps[10]=5;
	GString[11]="012345123450234501345012450123501234"; 
	Gsgdata[11][0]="10";
        Gsgdata[11][1]="3024";
	Gsgdata[11][2]="203";
	order[11]=6;
	nosgps[11]=3;
	// The one order-12 entry, with 144 characters, using all 12 columns of the label and subgroup
	// arrays.
	GString[12]="0123456789ab123450789ab623450189ab673450129ab678450123ab6789501234b6789a6ba98705432176ba98105432876ba92105439876ba321054a9876b432105ba9876543210"; 
	Gsgdata[12][0]="10";
        Gsgdata[12][1]="6012345";
	Gsgdata[12][2]="3024";
        Gsgdata[12][3]="203";
        Gsgdata[12][4]="206";
        Gsgdata[12][5]="207";
        Gsgdata[12][6]="602468a";
        Gsgdata[12][7]="40369"; 
	order[12]=12;
	nosgps[12]=8;
        
   
   }
   
   public int getNum() {
       return num;
   }
   
   /**
    * Precondition: setGpElNames has filled Gels[i][0..order[i]-1] for every i below num, and
    * setGpName has set name[i]. An unset label makes indexOf throw, and an unset name is passed to
    * Group as null.
    */
   public void configure() { //configure the groups
       String[][] els=new String[13][12];
       //establish labels for elements of each group
       for(int i=0;i<num;i++)
            for(int j=0;j<order[i];j++) {
                   // Only the first marker is converted, and '^' wins when a label has both; a
                   // marker with no character after it makes substring throw. Example: "a^2" has
                   // pos 1 and becomes "<html><big>a</big><sup>2</sup><big>", with no tail
                   // appended since its length 3 is not above pos+2.
                   if(Gels[i][j].indexOf('^')<0 && Gels[i][j].indexOf('_')<0)
                      els[i][j]="<html><big>"+Gels[i][j];
                   else if(Gels[i][j].indexOf('^')>=0) {
                     int pos=Gels[i][j].indexOf('^');
                     els[i][j]="<html><big>"+Gels[i][j].substring(0,pos)+"</big><sup>"+Gels[i][j].substring(pos+1,pos+2)+"</sup><big>";
                     if(Gels[i][j].length()>pos+2) els[i][j]=els[i][j]+Gels[i][j].substring(pos+2);
                   } else if(Gels[i][j].indexOf('_')>=0) {
                     int pos=Gels[i][j].indexOf('_');
                     els[i][j]="<html><big>"+Gels[i][j].substring(0,pos)+"</big><sub>"+Gels[i][j].substring(pos+1,pos+2)+"</sub><big>";
                     if(Gels[i][j].length()>pos+2) els[i][j]=els[i][j]+Gels[i][j].substring(pos+2);
                   } 
                   
                  // Dropping the 11-character "<html><big>" prefix leaves Gels holding a fragment,
                  // "a</big><sup>2</sup><big>" in the example, which the subgroup names below
                  // embed; els keeps the full string and is then closed.
                  Gels[i][j]=els[i][j].substring(11);    
                  els[i][j]=els[i][j]+"</big></html>";
            }
       //default subgroup names
       for(int i=0;i<num;i++) Gsnames[i][0]="<html><big>&lt "+Gels[i][0]+"&gt</big></html>";
       
       Gsnames[3][1]="<html><big>&lt  "+Gels[3][2]+"&gt</big></html>";	
       Gsnames[3][2]="<html><big>&lt  "+Gels[3][4]+"&gt</big></html>";
                  
       Gsnames[4][1]="<html><big>&lt "+Gels[4][1]+"&gt</big></html>";	
       Gsnames[4][2]="<html><big>&lt "+Gels[4][2]+"&gt</big></html>";
       Gsnames[4][3]="<html><big>&lt "+Gels[4][4]+"&gt</big></html>";
       Gsnames[4][4]="<html><big>&lt "+Gels[4][5]+"&gt</big></html>";	
       
       Gsnames[5][1]="<html><big>&lt "+Gels[5][1]+"&gt</big></html>";	
       Gsnames[5][2]="<html><big>&lt "+Gels[5][1]+","+Gels[5][2]+"&gt</big></html>";
       Gsnames[5][3]="<html><big>&lt "+Gels[5][7]+"&gt</big></html>";	
       
       Gsnames[6][1]="<html><big>&lt "+Gels[6][1]+"&gt</big></html>";	
       Gsnames[6][2]="<html><big>&lt "+Gels[6][2]+"&gt</big></html>";
       Gsnames[6][3]="<html><big>&lt "+Gels[6][3]+"&gt</big></html>";	
       
       Gsnames[7][1]="<html><big>&lt "+Gels[7][1]+"&gt</big></html>";	
       Gsnames[7][2]="<html><big>&lt "+Gels[7][4]+"&gt</big></html>";
       Gsnames[7][3]="<html><big>&lt "+Gels[7][5]+"&gt</big></html>";
       Gsnames[7][4]="<html><big>&lt "+Gels[7][6]+"&gt</big></html>";
       Gsnames[7][5]="<html><big>&lt "+Gels[7][7]+"&gt</big></html>";	
       Gsnames[7][6]="<html><big>&lt "+Gels[7][2]+"&gt</big></html>";	
       Gsnames[7][7]="<html><big>{"+Gels[7][0]+","+Gels[7][2]+","+Gels[7][4]+","+Gels[7][6]+"}</big></html>";
       Gsnames[7][8]="<html><big>{"+Gels[7][0]+","+Gels[7][2]+","+Gels[7][5]+","+Gels[7][7]+"}</big></html>";
      
       Gsnames[8][1]="<html><big>&lt "+Gels[8][1]+"&gt</big></html>";	
       Gsnames[8][2]="<html><big>&lt "+Gels[8][3]+"&gt</big></html>";
       Gsnames[8][3]="<html><big>&lt "+Gels[8][4]+"&gt</big></html>";	
       Gsnames[8][4]="<html><big>&lt "+Gels[8][5]+"&gt</big></html>";
       
        Gsnames[9][1]="<html><big>&lt "+Gels[9][1]+"&gt</big></html>";	
       Gsnames[9][2]="<html><big>&lt "+Gels[9][3]+"&gt</big></html>";
       Gsnames[9][3]="<html><big>&lt "+Gels[9][4]+"&gt</big></html>";	
       Gsnames[9][4]="<html><big>&lt "+Gels[9][5]+"&gt</big></html>";
       
       Gsnames[10][1]="<html><big>&lt "+Gels[10][2]+"&gt</big></html>";	
       Gsnames[10][2]="<html><big>&lt "+Gels[10][1]+"&gt</big></html>";
       Gsnames[10][3]="<html><big>&lt "+Gels[10][4]+"&gt</big></html>";	
       Gsnames[10][4]="<html><big>&lt "+Gels[10][5]+"&gt</big></html>";
       
       Gsnames[11][1]="<html><big>&lt "+Gels[11][2]+"&gt</big></html>";	
       Gsnames[11][2]="<html><big>&lt "+Gels[11][3]+"&gt</big></html>";
      
       Gsnames[12][1]="<html><big>&lt "+Gels[12][1]+"&gt</big></html>";	
       Gsnames[12][2]="<html><big>&lt "+Gels[12][2]+"&gt</big></html>";
       Gsnames[12][3]="<html><big>&lt "+Gels[12][3]+"&gt</big></html>";	
       Gsnames[12][4]="<html><big>&lt "+Gels[12][6]+"&gt</big></html>";
       Gsnames[12][5]="<html><big>&lt "+Gels[12][7]+"&gt</big></html>";	
       Gsnames[12][6]="<html><big>{"+Gels[12][0]+","+Gels[12][2]+","+Gels[12][4]+","+Gels[12][6]+","+Gels[12][8]+","+Gels[12][10]+"}</big></html>";	
       Gsnames[12][7]="<html><big>{"+Gels[12][0]+","+Gels[12][3]+","+Gels[12][6]+","+Gels[12][9]+"}</big></html>";
       //build each group
       for(int i=0;i<num;i++) 
           gp[i]=new Group(name[i],order[i],els[i],GString[i],nosgps[i],Gsnames[i],Gsgdata[i]);
       
   }
    
   /**
    * Unlike configure, this converts every '_' and leaves '^' as typed; each '_' must be followed
    * by a character. Example: "C_2" gives "<html><big>C</big><sub>2</sub><big></big></html>". The
    * name reaches the Group only when configure runs afterwards.
    */
   public void setGpName(int i, String inName) { //change a group name
        String temp=inName;
        boolean found=true;
        name[i]="<html><big>";
        while(found) {
            if(temp.indexOf('_')>=0) {
               found=true;
               int pos=temp.indexOf('_');
               name[i]=name[i]+temp.substring(0,pos)+"</big><sub>"+temp.substring(pos+1,pos+2)+"</sub><big>";
               temp=temp.substring(pos+2);
           } else {
               name[i]=name[i]+temp;
               found=false;
           }
        }
        name[i]=name[i]+"</big></html>"; 
   }

   /**
    * inEls needs at least order[i] entries and extras are ignored. Plain text with optional '^' or
    * '_' markers is expected, and it takes effect at the next configure.
    */
   public void setGpElNames(int i, String[] inEls) { // change element names
        for(int j=0;j<order[i];j++)  Gels[i][j]= inEls[j];
   }

}
