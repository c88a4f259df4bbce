package infra.view.report;

import infra.config.InfraProperties;

import java.io.File;

/**
 * A classe <code>Report</code> representa o objeto principal
 * de um relatório e contém os dados das áreas <code>before</code>,
 * <code>body</code> e <code>after</code> da página do
 * relatório.
 *
 * @see		Block
 * @see		Region
 * @see		Table
 */
public class Report extends Block {
	/**
	 * Número total de páginas do relatório.
	 */
	public static final String NUMBER_OF_PAGES = "NUMBEOFPAGES";

	/**
	 * Número da página do relatório.
	 */
	public static final String PAGE_NUMBER = "PAGENUMBER";

	/**
	 * All regions and extents start null until their setters are called.
	 */
	private Region after;
	private String afterExtent;
	private Region before;
	private String beforeExtent;
	private Region body;
	private String heigth;
	private String width;
	
	/**
	 * Off by default. Either setNomeArquivoPDF or setGerarArquivoPDF(true) turns it on.
	 */
	private boolean gerarArquivoPDF;
	private String nomeArquivoPDF;

	/**
	 * Retorna o objeto <code>Region</code> área após o
	 * corpo do relatório.
	 *
	 * @return		o objeto <code>Region</code> área após
	 * o corpo do relatório.
	 *
	 * @see		Region
	 */
	public Region getAfter() {
		return after;
	}

	/**
	 * Retorna o atributo <code>extent</code> da região <code>AFTER</code>
	 * do relatório.
	 *
	 * @return	o atributo <code>extent</code> da região <code>AFTER</code>
	 * do relatório.
	 */
	public String getAfterExtent() {
		return afterExtent;
	}

	/**
	 * Retorna o objeto <code>Region</code> área anterior ao
	 * corpo do relatório.
	 *
	 * @return		o objeto <code>Region</code> área anterior
	 * ao corpo do relatório.
	 *
	 * @see		Region
	 */
	public Region getBefore() {
		return before;
	}

	/**
	 * Retorna o atributo <code>extent</code> da região <code>BEFORE</code>
	 * do relatório.
	 *
	 * @return	o atributo <code>extent</code> da região <code>BEFORE</code>
	 * do relatório.
	 */
	public String getBeforeExtent() {
		return beforeExtent;
	}

	/**
	 * Retorna o objeto <code>Region</code> área do corpo
	 * do relatório.
	 *
	 * @return		o objeto <code>Region</code> área do corpo
	 * do relatório.
	 *
	 * @see		Region
	 */
	public Region getBody() {
		return body;
	}

	/**
	 * Retorna o atributo <code>heigth</code> do relatório.
	 *
	 * @return	o atributo <code>heigth</code> do relatório.
	 */
	public String getHeigth() {
		return heigth;
	}

	/**
	 * Retorna o atributo <code>width</code> do relatório.
	 *
	 * @return	o atributo <code>width</code> do relatório.
	 */
	public String getWidth() {
		return width;
	}

	public boolean getGerarArquivoPDF() {
		return gerarArquivoPDF;
	}

	public File getArquivoPDF() throws Exception {
		File file = null;
		// Throws when the flag is off. Otherwise the path is the report.temp.path property, a
		// slash, then the file name. For example, "/tmp/rel" and "a.pdf" give "/tmp/rel/a.pdf". If
		// the flag was turned on with no name set, string concatenation puts the text "null" as
		// the file name. Only a path is built here; nothing checks that the file exists.
		if(gerarArquivoPDF) {
			file = new File(InfraProperties.getInstance().getProperty("report.temp.path")+"/"+this.getNomeArquivoPDF());
		}else{
			throw new Exception("O Arquivo não foi gerado set(false)!!");
		}
		return file; 
	}
	
	public String getNomeArquivoPDF() {
		return nomeArquivoPDF;
	}
	
	/**
	 * Define o objeto <code>Region</code> área após o corpo
	 * do relatório e seu atributo <code>extent</code>. 
	 *
	 * @param		extent		o atributo <code>extent</code>.
	 * @param		after		o objeto <code>Region</code> área
	 * após o corpo do relatório.
	 *
	 * @see 	Region
	 */
	public void setAfter(String extent, Region after) {
		// The extent and the region are stored together. A null region still stores the extent.
		this.afterExtent = extent;
		this.after = after;
	}

	/**
	 * Define o objeto <code>Region</code> área anterior
	 * ao corpo do relatório e seu atributo <code>extent</code>.
	 *
	 * @param		extent		o atributo <code>extent</code>.
	 * @param		before		o objeto <code>Region</code> área
	 * anterior ao corpo do relatório.
	 *
	 * @see 	Region
	 */
	public void setBefore(String extent, Region before) {
		this.beforeExtent = extent;
		this.before = before;
	}

	/**
	 * Define o objeto <code>Region</code> área do corpo do
	 * relatório.
	 *
	 * @param		body		o objeto <code>Region</code>
	 * área do corpo relatório.
	 *
	 * @see		Region
	 */
	public void setBody(Region body) {
		this.body = body;
	}

	/**
	 * Define o atributo <code>heigth</code> do relatório.
	 *
	 * @param		heigth		o atributo <code>heigth</code>
	 * do relatório.
	 */
	public void setHeigth(String heigth) {
		this.heigth = heigth;
	}

	/**
	 * Define o atributo <code>width</code> do relatório.
	 *
	 * @param		width		o atributo <code>width</code>
	 * do relatório.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	public void setGerarArquivoPDF(boolean gerarArquivoPDF) {
		this.gerarArquivoPDF = gerarArquivoPDF;
	}

	public void setNomeArquivoPDF(String nomeArquivoPDF) {
		this.nomeArquivoPDF = nomeArquivoPDF;
		// Setting a name also turns generation on. To keep it off, call setGerarArquivoPDF(false)
		// after this call, not before.
		this.gerarArquivoPDF = true;
	}
	
	
}
