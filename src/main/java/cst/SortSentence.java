/*
 * Orders candidates by sentence number ascending and ignores the document, so equal numbers from
 * different documents compare as equal.
 */
package cst;

import java.util.Comparator;

public class SortSentence implements Comparator<Pontos> {

	@Override
	 public int compare(Pontos e1, Pontos e2){
		 if(e1.getIdSentenca() < e2.getIdSentenca())
	            return -1; 
	        else if(e1.getIdSentenca() > e2.getIdSentenca())
	            return 1;
	        else
	        	return 0;
	 }
}
