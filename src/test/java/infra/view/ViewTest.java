/*
 * Unit tests for the view layer: how Label formats numbers, dates and translated text by locale,
 * how Table uses up pending column spans and styles as cells are added, and when Report yields a
 * PDF file. Each test builds its own objects, so no state passes between tests.
 */
package infra.view;

import static org.junit.jupiter.api.Assertions.*;

import infra.config.TranslateUtil;
import infra.view.report.Report;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ViewTest {

    @Test
    void labelFormatsByTypePatternAndLocale() throws Exception {
        assertEquals("01234", new Label(1234L, "00000").getFormattedValue(Locale.GERMANY));
        assertEquals("01234", new Label(1234, "00000").getFormattedValue(Locale.GERMANY));
        assertEquals("1.234", new Label(1234).getFormattedValue(Locale.GERMANY));
        assertEquals("1,234.50", new Label(1234.5, "#,##0.00").getFormattedValue(Locale.US));
        assertEquals("1.234,50", new Label(1234.5, "#,##0.00").getFormattedValue(Locale.GERMANY));
        // Calendar months count from zero, so index 11 is December and the expected text shows 12.
        Date date = new GregorianCalendar(2026, 11, 25).getTime();
        assertEquals("25/12/2026", new Label(date, "dd/MM/yyyy").getFormattedValue(Locale.US));
        assertNull(new Label((Date) null).getFormattedValue(Locale.US));

        Label formatted = new Label(7L, "000");
        // An explicit format takes over from the constructor's pattern, which gives 7.0 rather
        // than 007.
        formatted.setFormat(new DecimalFormat("#.0"));
        assertEquals("7.0", formatted.getFormattedValue(Locale.US));
    }

    @Test
    void textIsTranslatedWithTheLabelBundle() throws Exception {
        assertEquals("Hallo", new Label("hello").getFormattedValue(Locale.GERMAN));
        assertEquals("Hallo", TranslateUtil.translateMessage("hello", Locale.GERMAN));
        // A key that the bundle lacks comes back unchanged.
        assertEquals("no such key", TranslateUtil.translateMessage("no such key", Locale.GERMAN));
    }

    /**
     * Elements of the cell list need this cast before their span and style can be read.
     */
    private static Table.TableCell cell(Table table, int index) {
        return (Table.TableCell) table.getCells().get(index);
    }

    @Test
    void tableAppliesOnlySpansAboveOneToTheNextCell() {
        Table table = new Table(3);
        // A span of 0 is ignored, so a keeps 1; span 2 covers only b, c falls back to 1, and a
        // subtitle spans all three columns.
        table.setNextColSpan(0);
        table.add("a");
        table.setNextColSpan(2);
        table.add("b");
        table.add("c");
        table.addSubtitle("all");
        assertEquals(1, cell(table, 0).getColSpan());
        assertEquals(2, cell(table, 1).getColSpan());
        assertEquals(1, cell(table, 2).getColSpan());
        assertEquals(3, cell(table, 3).getColSpan());
    }

    @Test
    void tablePendingStyleReplacesTheCellsOwnOnce() {
        Table table = new Table(2);
        table.setNextStyle("total");
        table.addHeader("h");
        // The header used up the pending style, so this cell keeps its own data style.
        table.addData("d");
        table.setNextStyle("total");
        table.addSubtitle("s");
        assertEquals("total", cell(table, 0).getStyle());
        assertEquals("data", cell(table, 1).getStyle());
        assertEquals("total", cell(table, 2).getStyle());
    }

    @Test
    void reportPdfFileLiesUnderTheTempPathOnlyWhenTurnedOn() throws Exception {
        Report report = new Report();
        // Until a file name is set, asking for the PDF file throws.
        assertThrows(Exception.class, report::getArquivoPDF);
        report.setNomeArquivoPDF("a.pdf");
        assertEquals(new File("target/reports/a.pdf"), report.getArquivoPDF());
    }
}
