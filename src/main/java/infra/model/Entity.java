package infra.model;

/**
* This is an abstract class to wrap a model entity. 
*/

public abstract class Entity {
  
  private String classAlias;
  private ModelManager modelManager;
  
  /**
  * Creates this object. 
  * (It is not intended to be called explicitly by client code.) 
  */  

  public Entity() {
    super();
  }

  /**
  * Returns the class alias of the entity. 
  * The entity class alias is defined by the ModelManager class when an entity object is 
  * created. 
  *
  * @return The entity class alias. 
  */  

  protected String getClassAlias() {
    return classAlias;
  }
  
  /**
  * Returns the owner model manager of the entity.
  * The entity owner model manager is defined by the ModelManager class that created this 
  * entity. 
  * @see ModelManager#getEntity(java.lang.String)
  *
  * @return The model manager. 
  */  

  public ModelManager getModelManager() {
    return modelManager;
  }

  /**
  * Sets the class alias of the entity. 
  */  

  void setClassAlias(String classAlias) {
    this.classAlias = classAlias;
  }

  /**
  * Sets the owner model manager object of the entity. 
  * This value is set by the ModelManager class that creates the entity object, when 
  * getEntity is called. 
  *
  * @param modelManager The owner model manager. 
  */  

  void setModelManager(ModelManager modelManager) {
    this.modelManager = modelManager;
  }

}
