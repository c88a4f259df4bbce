package infra.model;

/**
* This is a class that wraps access to the persistent data of a business information 
* component. 
*
* @see Entity
* @see ModelManager
*/

public abstract class Home {
  
  private String classAlias;
  private ModelManager modelManager;

  /**
  * Creates a home object. 
  */  

  public Home() {
    super();
  }
  
  String getClassAlias() {
    return classAlias;
  }
  
  /**
  * Returns the owner model manager of the home.
  * The home owner model manager is defined by the ModelManager class that created this home. 
  * @see ModelManager#getHome(java.lang.String)
  *
  * @return The model manager. 
  */  

  public ModelManager getModelManager() {
    return modelManager;
  }

  void setClassAlias(String classAlias) {
    this.classAlias = classAlias;
  }

  /**
  * Sets the owner model manager object of the home. 
  * This value is set by the ModelManager class that creates the home object, when getHome 
  * is called. 
  *
  * @param modelManager The owner model manager. 
  */  

  void setModelManager(ModelManager modelManager) {
    this.modelManager = modelManager;
  }

}
