/*
 * View that holds a script string set at construction and read back by getScript.
 */
package infra.view;

public class ExecutarScript extends View {

	private String script;

	public ExecutarScript(String string) {
		this.script = string;
	}
	
	public String getScript(){
		return this.script;
	}	

}
