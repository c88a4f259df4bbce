/*
 * Holds the top-level Menu entries in the order added, along with three colour strings for
 * background, marked background and text that callers set and read back.
 */
package infra.view;

import java.util.ArrayList;
import java.util.List;

public class MenuPrincipal extends View {
	
	private String caption;
	private String corFundo;
	private String corFundoMarcado;
	private String corLetra;
	private List<Menu> menus;
	

	public String getCaption() {
		return caption;
	}
	
	public void addMenu ( Menu menu ) {
		if (menus==null) this.menus = new ArrayList<Menu>();
		this.menus.add( menu );
	}
	
	/**
	 * Null until addMenu is first called; the list itself is returned, so changes made through it
	 * show here.
	 */
	public List<Menu> getMenus( ) {
		return menus;
	}
	

	public String getCorFundo() {
		return corFundo;
	}
	public void setCorFundo(String corFundo) {
		this.corFundo = corFundo;
	}
	public String getCorLetra() {
		return corLetra;
	}
	public void setCorLetra(String corLetra) {
		this.corLetra = corLetra;
	}
	public String getCorFundoMarcado() {
		return corFundoMarcado;
	}
	public void setCorFundoMarcado(String corFundoMarcado) {
		this.corFundoMarcado = corFundoMarcado;
	}

}
