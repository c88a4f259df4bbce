package infra.model;

import infra.log.Event;
import infra.log.Log;
import infra.security.User;
import infra.sql.SQLQuery;
import infra.sql.SQLTransaction;
import infra.sql.SQLUpdate;

/**
* This class is the base for the persistence management of a model. 
* Subclasses map class aliases to model class names 
* (<code>SalesModelManager</code>, for example). 
* @see Home
* @see Entity
* @see #getHome(String)
* @see #getEntity(String)
*/

public abstract class ModelManager {

  private String               databaseAliasInTransaction;
  private Event                event;
  private boolean              isInTransaction          = false;
  private SQLTransaction       transaction;
  private User user;
  
  /**
  * Creates this object. 
  */  

  public ModelManager() {
    super();
  }

  /**
  * Creates this object. 
  *
  * @param user The user who is accessing the model.
  */  

  public ModelManager(User user) {
    this.user = user;
  }

  /**
  * Begins a database transaction. This method starts a SQL database 
  * transaction that is going to be used by all client methods of this model manager. 
  * A typical use is a try-catch block like this: 
  * <pre>
  * modelManager = new SalesModelManager();
  * try {
  *     modelManager.beginTransaction("jdbc/default_database");
  * 
  *     // here goes your business coordination code
  * 
  *     modelManager.commitTransaction();
  * } catch (Exception error) {
  *     modelManager.rollbackTransaction();
  *     throw error;
  * }
  * </pre>
  * <p>Updates made inside the "try" block take effect only after the commitTransaction. 
  * If an error occurs, you end the transaction explicitly with a rollbackTransaction command. 
  * 
  * @param databaseAlias The database alias. 
  * @exception Exception If the model manager is already in transaction or an error occurs. 
  * @see #commitTransaction()
  * @see #rollbackTransaction()
  * @see infra.sql.SQLTransaction
  */  

  public void beginTransaction(String databaseAlias) throws Exception {
    if (isInTransaction)
      throw new Exception("This model manager is already in transaction (databasealias=" + databaseAliasInTransaction + ")");
    event = new Event("infra.model", Event.INFO, this, "transaction('" + databaseAlias + "')");
    databaseAliasInTransaction = databaseAlias;
    transaction = createSQLTransaction(databaseAlias);
    isInTransaction = true;
  }

  /**
  * Commits an SQL transaction. 
  *
  * @exception Exception If the model manager is not in transaction or an error occurs. 
  * @see #createSQLTransaction(String)
  * @see #beginTransaction(java.lang.String)
  * @see #rollbackTransaction()
  * @see infra.sql.SQLTransaction
  */  

  public void commitTransaction() throws Exception {
    if (!isInTransaction)
      throw new Exception("This model manager is not in transaction");
    transaction.commit();
    isInTransaction = false;
    Log.getInstance().log(event);
  }

  /**
  * Creates an SQL query object in the current transaction. 
  *
  * @param sql The query itself. 
  * @return An SQL query object. 
  * @exception Exception if the model manager is not in transaction. 
  * @see ModelManager#beginTransaction(java.lang.String)
  * @see SQLQuery
  */  

  public SQLQuery createSQLQuery(String sql) throws Exception {
    if (!isInTransaction)
      throw new Exception("This model manager is not in transaction");
    return transaction.createSQLQuery(sql);
  }

  /**
  * Creates an SQL query object. If the model manager is in transaction on the same 
  * database, the query belongs to that transaction. 
  *
  * @param databaseAlias The database to the query. 
  * @param query The query itself. 
  *
  * @return An SQL query object. 
  * @see Entity
  */  

  public SQLQuery createSQLQuery(String databaseAlias, String query) {
    if (isInTransaction && databaseAlias.equals(databaseAliasInTransaction)) {
      return transaction.createSQLQuery(query);
    } else {
      return new SQLQuery(user, databaseAlias, query);
    }
  }
  
  /**
  * Creates an SQL transaction object. 
  *
  * @param databaseAlias The database alias.
  * @exception Exception If the model manager is already in transaction on this database. 
  * @see #beginTransaction(java.lang.String)
  * @see Entity
  */  

  public SQLTransaction createSQLTransaction(String databaseAlias) throws Exception {
    if (isInTransaction && databaseAlias.equals(databaseAliasInTransaction)) {
      throw new Exception("This model manager is already in transaction");
    } else {
      return new SQLTransaction(user, databaseAlias);
    }
  }

  /**
  * Creates an SQL update object in the current transaction. 
  *
  * @param query The update itself. 
  *
  * @return An SQL update object. 
  * @exception Exception if the model manager is not in transaction. 
  * @see Entity
  */  

  public SQLUpdate createSQLUpdate(String query) throws Exception {
    if (!isInTransaction)
      throw new Exception("This model manager is not in transaction");
    return transaction.createSQLUpdate(query);
  }

  /**
  * Creates an SQL update object. If the model manager is in transaction on the same 
  * database, the update belongs to that transaction. 
  *
  * @param databaseAlias The database to the update. 
  * @param query The update itself. 
  *
  * @return An SQL update object. 
  * @see Entity
  */  

  public SQLUpdate createSQLUpdate(String databaseAlias, String query) {
    if (isInTransaction && databaseAlias.equals(databaseAliasInTransaction)) {
      return transaction.createSQLUpdate(query);
    } else {
      return new SQLUpdate(user, databaseAlias, query);
    }
  }

  /**
  * Releases resources and finishes the model manager (if there is a pending transaction, it 
  * performs a rollback). 
  *
  * @see #rollbackTransaction()
  */  

  @Override
  public void finalize() {
    if (isInTransaction) {
      try {
        transaction.rollback();
      } catch (Exception exception) {
        StringBuffer s = new StringBuffer();
        s.append("finalize: the pending transaction found in model manager '");
        s.append(this.getClass().getName());
        s.append("' could not be rollbacked: ");
        s.append(exception.getMessage());
        Log.getInstance().error("infra.model", this, s.toString());
      }
    }
  }

  /**
  * Returns an instance of an Entity and initializes it. The entity class is found by 
  * its alias, and the entity is bound to this model manager. 
  *
  * @param classAlias Alias for the entity class. 
  * @exception Exception if an error occurs. 
  */  

  public Entity getEntity(String classAlias) throws Exception {
    String entityClassName = getModelClassName(classAlias);
    Entity entity = (Entity)Class.forName(entityClassName).newInstance();
    entity.setModelManager(this);
    entity.setClassAlias(classAlias);
    return entity;
  }

  /**
  * Returns an instance of a Home and initializes it. The home class is found by 
  * its alias, and the home is bound to this model manager. 
  *
  * @param classAlias Alias for the home class. 
  * @exception Exception if an error occurs. 
  */  

  public Home getHome(String classAlias) throws Exception {
    String homeClassName = getModelClassName(classAlias);
    Home home = (Home)Class.forName(homeClassName).newInstance();
    home.setModelManager(this);
    home.setClassAlias(classAlias);
    return home;
  }

  /**
  * Returns the real model class name for an alias. 
  *
  * @param classAlias Alias for the home or entity class. 
  * @return The real model class name. 
  */  

  public abstract String getModelClassName(String classAlias);

  /**
  * Returns the user who is accessing the model. 
  *
  * @return The user who is accessing the model. 
  */  

  public User getUser() {
    return user;
  }

  /**
  * Rolls back an SQL transaction. 
  * @exception Exception If the model manager is not in transaction or an error occurs. 
  * @see #beginTransaction(java.lang.String)
  * @see #commitTransaction()
  * @see #createSQLTransaction(String)
  * @see infra.sql.SQLTransaction
  */  

  public void rollbackTransaction() throws Exception {
    if (!isInTransaction)
      throw new Exception("This model manager is not in transaction");
    transaction.rollback();
    isInTransaction = false;
    Log.getInstance().log(event);
  }

}
