/*
 * Models one menu entry: a caption, an optional action, and child entries added one by one to form
 * a tree.
 */
package infra.view;

import infra.control.Action;

import java.util.ArrayList;
import java.util.List;

public class Menu extends View {
	
	private String caption;
	private List<Menu> subMenus;
	private Action action;
	
	public Menu( String caption ) {
		this.caption = caption;
	}
	
	public Menu( String caption, Action action ) {
		this.caption = caption;
		this.action  = action;
	}
	
	public String 		getCaption( ) {
	 return caption;
	}
	
	public Action 		getAction( ) {
		return action;
	}
	
	public void addSubMenu( Menu subMenu ) {
		if ( subMenus == null ) 
			subMenus = new ArrayList<Menu>( );
		subMenus.add( subMenu );
	}
	
	/**
	 * Null until addSubMenu is first called; callers get the list itself.
	 */
	public List<Menu> getSubMenus( ) {
		return subMenus;
	}

}
