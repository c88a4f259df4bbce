/*
 * Renderer that writes a component tree as text by dispatching on the component's type and
 * recursing through ui.render for child views. A Page's alert goes first on a "! " line; blocks
 * then render their views in order. Tables print an optional "== title ==" line, cells joined by "
 * | " with a line break once the spans reach the column count, then footer views one per line.
 * Labels print their locale-formatted value, inputs their name in brackets, buttons and links
 * their caption and action name, and basic views are executed for the current user and locale
 * before their result is rendered.
 */
package example;

import infra.view.BasicView;
import infra.view.Block;
import infra.view.Button;
import infra.view.Component;
import infra.view.Input;
import infra.view.Label;
import infra.view.Link;
import infra.view.Page;
import infra.view.Table;
import infra.view.View;
import infra.view.ui.ComponentUI;
import infra.view.ui.UIManager;

import java.io.Writer;

/**
 * Writes components as plain text.
 */
public class TextUI extends ComponentUI {

    public void render(UIManager ui, Component component, Writer out) throws Exception {
        // This check stands apart from the type chain so a Page, which is also a Block, still has
        // its views rendered below.
        if (component instanceof Page && ((Page) component).getAlert() != null)
            out.write("! " + ((Page) component).getAlert() + "\n");
        if (component instanceof Block) {
            for (Object view : ((Block) component).getViews())
                ui.render(ui, (View) view, out);
        } else if (component instanceof Table) {
            Table table = (Table) component;
            if (table.getTitle() != null) {
                out.write("== ");
                ui.render(ui, table.getTitle(), out);
                out.write(" ==\n");
            }
            int column = 0;
            for (Object item : table.getCells()) {
                Table.TableCell cell = (Table.TableCell) item;
                out.write(column == 0 ? "" : " | ");
                ui.render(ui, cell.getView(), out);
                // Columns advance by span: in a two-column table a cell spanning 2 ends the line
                // alone, while two single cells print as "a | b".
                column += cell.getColSpan();
                if (column >= table.getColumns()) {
                    out.write("\n");
                    column = 0;
                }
            }
            for (Object view : table.getFooter()) {
                ui.render(ui, (View) view, out);
                out.write("\n");
            }
        } else if (component instanceof Label) {
            out.write(String.valueOf(((Label) component).getFormattedValue(ui.getLocale())));
        } else if (component instanceof Input) {
            out.write("[" + ((Input) component).getName() + "]");
        } else if (component instanceof Button) {
            ui.render(ui, ((Button) component).getCaption(), out);
            out.write(" -> " + ((Button) component).getAction().getName());
        } else if (component instanceof Link) {
            ui.render(ui, ((Link) component).getCaption(), out);
            out.write(" -> " + ((Link) component).getAction().getName());
        } else if (component instanceof BasicView) {
            View view = ((BasicView) component).execute(ui.getUser(), ui.getLocale(), ui.getRenderProperties());
            ui.render(ui, view, out);
        }
    }
}
