/*
 * Holds what a JDBC statement needs before it runs: the SQL text, the parameter values and where
 * the connection comes from. The add methods append values in placeholder order. A null value is
 * stored as null in parameters and its java.sql.Types code is appended to nullParameters, while
 * stream lengths go to sizes, and subclasses read the three lists together while binding.
 * getConnection and freeConnection work as a pair. A connection given to the constructor is used
 * as it is and never freed here, while one fetched from ConnectionManager by alias is handed back
 * after use.
 */
package infra.sql;

import infra.connection.ConnectionManager;
import infra.security.User;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SQLStatement {
	private Connection connection;
	private String connectionAlias;
	/**
	 * One Types code for each null parameter, in the same relative order as the nulls in
	 * parameters.
	 */
	private List nullParameters = new ArrayList();
	private List parameters = new ArrayList();
	/**
	 * One length for each addInputStream call, read by SQLUpdate when it binds a stream.
	 */
	private List sizes = new ArrayList();
	private String sql;
	private User user;
	/**
	 * Set only by getConnection, so freeConnection must follow a getConnection call on the same
	 * instance.
	 */
	private ConnectionManager connectionManager;

	/**
	 * Constructor for SQLStatement.
	 * @param user
	 * @param connection
	 * @param sql
	 */
	public SQLStatement(User user, Connection connection, String sql) {
		super();
		this.user = user;
		this.connection = connection;
		this.sql = sql;
	}

	/**
	 * Constructor for SQLStatement.
	 * @param user
	 * @param connectionAlias
	 * @param sql
	 */
	public SQLStatement(User user, String connectionAlias, String sql) {
		super();
		this.user = user;
		this.connectionAlias = connectionAlias;
		this.sql = sql;
	}
	
	/**
	 * @param valor
	 */
	public void addBoolean(boolean valor) {
		// The primitive overloads never add a null, so they never touch nullParameters.
		this.parameters.add(new Boolean(valor));
	}
    

	/**
	 * @param date
	 */
	public void addDate(Date date) {
		if (date == null) {
			this.nullParameters.add(new Integer(Types.DATE));
		}
        this.parameters.add(date);
        
	}
    

	/**
	 * @param valor
	 */
	public void addDouble(double valor) {
		this.parameters.add(new Double(valor));
	}

	/**
	 * @param valor
	 */
	public void addDouble(Double valor) {
		if (valor == null) {
			this.nullParameters.add(new Integer(Types.DOUBLE));
		}
		this.parameters.add(valor);
	}

	/**
	 * @param valor
	 */
	public void addInt(int valor) {
		this.parameters.add(new Integer(valor));
	}
    
    /**
     * @param valor
     */
    public void addInt(Integer valor) {
        if (valor == null) {
            this.nullParameters.add(new Integer(Types.INTEGER));
        }
        this.parameters.add(valor);
    }

	/**
	 * @param valor
	 */
	public void addLong(long valor) {
		this.parameters.add(new Long(valor));
	}

	/**
	 * @param valor
	 */
	public void addLong(Long valor) {
		if (valor == null) {
			this.nullParameters.add(new Integer(Types.BIGINT));
		}
		this.parameters.add(valor);
	}

	/**
	 * @param string
	 */
	public void addString(String string) {
		if (string == null) {
			this.nullParameters.add(new Integer(Types.VARCHAR));
		}
		this.parameters.add(string);
	}

	/**
	 * @param inputStream
	 * @param size
	 */
	public void addInputStream(InputStream inputStream, long size) {
		if (inputStream == null) {
			this.nullParameters.add(new Integer(Types.VARCHAR));
		}
		this.parameters.add(inputStream);
		this.sizes.add(new Long(size));
	}
    
    /**
     * @param bytes
     * @param size
     */
    public void addBytes(byte[] bytes, int size) {
        if (bytes == null) {
            this.nullParameters.add(new Integer(Types.VARBINARY));
            this.parameters.add(null);
            return;
        }
        // Only the first size bytes are copied. For example, an array of length 8 with size 5
        // keeps bytes 0 to 4, and a size larger than the array makes arraycopy throw
        // IndexOutOfBoundsException.
        byte[] buffer = new byte[size];
        System.arraycopy(bytes, 0, buffer, 0, size);
        this.parameters.add(buffer);
    }
    

	/**
	 * @param connection
	 */
	protected void freeConnection(Connection connection) {
		// A null field means the connection came from the manager by alias and must be handed
		// back.
		if (this.connection == null) {
			this.connectionManager.freeConnection(connection);
		}
	}

	/**
	 * @return Connection
	 * @throws Exception
	 */
	protected Connection getConnection() throws Exception {
		if (this.connection == null) {
			this.connectionManager = ConnectionManager.getInstance();
			// The user is set on the manager before the connection is requested.
			this.connectionManager.setUser(this.user);
			return (Connection) this.connectionManager.getConnection(this.connectionAlias);
		} else {
			return this.connection;
		}
	}
    

	/**
	 * Return the connectionAlias.
	 * @return String
	 */
	public String getConnectionAlias() {
		return connectionAlias;
	}
    

	/**
	 * @return List
	 */
	List getNullParameters() {
		// These package-private accessors return the live lists that SQLQuery and SQLUpdate read
		// while binding.
		return this.nullParameters;
	}

	/**
	 * @return List
	 */
	List getSizes() {
		return this.sizes;
	}

	/**
	 * @return List
	 */
	List getParameters() {
		return this.parameters;
	}

	/**
	 * @return String
	 */
	public String getSQL() {
		return this.sql;
	}

	/**
	 * @return User
	 */
	public User getUser() {
		return this.user;
	}

}
