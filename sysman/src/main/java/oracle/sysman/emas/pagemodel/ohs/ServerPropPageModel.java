/*
 * Backs a page for editing server settings. On creation it fetches a shared config model from view
 * scope and, only if that model renders, loadData copies server properties, aliases and module
 * lists into editable fields. The page then edits those fields and the alias list. apply writes
 * the text fields back into the same ServerProperties object that loadData fetched and the
 * selected modules into the model, then calls setServerProperties to push both. apply therefore
 * relies on loadData having run and having stored serverProps.
 */
package oracle.sysman.emas.pagemodel.ohs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.ohs.OHSConfigModel;
import oracle.sysman.emas.model.ohs.OHSUtil;
import oracle.sysman.emas.model.ohs.ServerProperties;

public class ServerPropPageModel extends EMASObject implements
		TemplateModelCustomization {

	private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.ohs",
	"oracle.sysman.emas.rsc.ohs.OHSLogMsg");

	public static final String BEAN_NAME =
        "viewScope." + "emas_pagemodel_ohs_ServerPropPageModel";

	private OHSConfigModel model;
        
	private String serverName;
	private String rootDir;
	private String configFile;
	private String docRoot;
	private String email;
	private String PIDFile;
	private String user;
	private String group;
        private String dirIndex;
        private ServerProperties serverProps;
	private List<Map<String, String>> aliasList;
	private List<Map<String, String>> moduleList;
	private List<String> selectedModules;
	/**
	 * Both flags start true and are only changed through their setters; nothing in this class
	 * reads them.
	 */
	private boolean disableAlias = true;
	private boolean disableRemoveListen = true;

	/** Called after the object is created. */
	public void initializeData() {
		s_log.finest("###ServerPropPageModel initialized");
		// The config model is looked up by its view-scope name. When isRender is false, loadData
		// is skipped and every field and list stays null, so getNoOfRows reports 0.
		model = (OHSConfigModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_ohs_OHSConfigModel");
		if (model.isRender()) {
			loadData();
		}
              
	}

	public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel) {
		pageTemplateModel.setPageTitle(OHSUtil.getString("SERVERPROPPAGETITLE"));
		return pageTemplateModel;
	}


	private void loadData() {
              
		// Kept in a field because apply writes into this same object rather than building a new
		// one.
		serverProps = model.getServerProp();
                // With no server properties, the text fields keep their current values, which are
                // null on first load.
                if ( serverProps != null ) {
		      setRootDir(serverProps.getServerRootDir());
                      setDocRoot(serverProps.getDocroot());
                      setEmail(serverProps.getAdminEmailID());
                      setUser(serverProps.getUser());
                      setGroup(serverProps.getGroup());
                      setDirIndex(serverProps.getDirIndex());
                }
                 // Stored as returned by the model; addAlias and removeAlias then change whatever
                 // list this reference points to.
                 aliasList = model.getAliasList();

                String[] modules = model.getModules();
                // mod_oc4j is left out of both the option list and the selected list. Each option
                // map carries the module name under both "text" and "value", so "mod_ssl" becomes
                // {text=mod_ssl, value=mod_ssl}.
                Map<String, String> hm=null ;
                if (modules != null) {
                    moduleList = new ArrayList<Map<String, String>>();
                    for (int i=0; i<modules.length; i++) {
                        if (!modules[i].equals("mod_oc4j")) {
                            hm = new HashMap<String, String>();
                            hm.put("text", modules[i]);
                            hm.put("value", modules[i]);
                            moduleList.add(hm);  
                        }
                    }
                    // Selected modules are read only when the module list exists. If
                    // getSelectedModules returns null or an empty array, selectedModules keeps its
                    // earlier value, which is null on first load, and apply then sends null.
                    String[] selMods = model.getSelectedModules();
                    if (selMods != null && selMods.length > 0) {
                        selectedModules = new ArrayList<String>();
                        for (int i=0; i<selMods.length; i++) {
                            if (!selMods[i].equals("mod_oc4j")) {
                                    selectedModules.add(selMods[i]);
                            }
                        }
                    }  
       
                 }


               
	}

        public void apply() {
            serverProps.setServerRootDir((rootDir != null) && (rootDir.trim().equals("")) ? null : rootDir);
            // Text that is blank after trimming is stored as null so the setting is cleared. Null
            // and non-blank text pass through unchanged. Email, user, group and directory index
            // below follow the same rule, as does rootDir above.
            if ((docRoot != null) && (docRoot.trim().equals(""))) {
                   serverProps.setDocroot(null);
            }
            else {
                   serverProps.setDocroot(docRoot);
            }
            if ((email != null) && (email.trim().equals(""))) {
               serverProps.setAdminEmailID(null);
            }
            else {
               serverProps.setAdminEmailID(email);
            }
            
            if ((user != null) && (user.trim() .equals(""))) { 
               serverProps.setUser(null);
            }
            else {
               serverProps.setUser(user);
            }
            if ((group != null) && (group.trim().equals(""))) {
               serverProps.setGroup(null);
            }
            else {
               serverProps.setGroup(group);
            }

            if ((dirIndex != null) && (dirIndex.trim().equals(""))) {
               serverProps.setDirIndex(null);
            }
            else {
               serverProps.setDirIndex(dirIndex);
            }
            // A null selection is passed on as null rather than as an empty array.
            if (selectedModules != null) {
                // A zero-length array argument makes toArray return a new String[] of the list's
                // exact size.
                model.setSelectedModules(selectedModules.toArray(new String[0]));
            }
            else {
                model.setSelectedModules(null);
            }
             // Called last, so the push sees both the updated property object and the module
             // selection.
             model.setServerProperties();

         }

        public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return serverName;
	}

	public void setRootDir(String rootDir) {
		this.rootDir = rootDir;
	}

	public String getRootDir() {
		return rootDir;
	}

	public void setConfigFile(String configFile) {
		this.configFile = configFile;
	}

	public String getConfigFile() {
		return configFile;
	}

	public void setDocRoot(String docRoot) {
		this.docRoot = docRoot;
	}

	public String getDocRoot() {
		return docRoot;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setPIDFile(String pIDFile) {
		PIDFile = pIDFile;
	}

	public String getPIDFile() {
		return PIDFile;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getUser() {
		return user;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getGroup() {
		return group;
	}

        public String getDirIndex() {
                return dirIndex; 
        }

        public void setDirIndex(String _dirIndex) {
               dirIndex= _dirIndex;
        }


	public void setAliasList(List<Map<String, String>> aliasList) {
		this.aliasList = aliasList;
	}

        /**
         * Replaces the list reference with the one bound from the page; apply reads it later.
         */
        public void setSelectedModules(List<String> modList) {
                System.out.println("### set selected modules");
                this.selectedModules = modList;
        }

        public List<String> getSelectedModules() {
                return selectedModules;
        }

	public List<Map<String, String>> getAliasList() {
		return aliasList;
	}

        public List<Map<String, String>> getModuleList() {
              return moduleList; 
        }

      
        public void setDisableAliasProp(boolean value) {
                disableAlias = value;
        }

        public boolean isAliasDisabled() {
                return disableAlias;
        } 


        /**
         * The list is created on first use, so aliases can be added even when the model had none.
         * A null alias is ignored.
         */
        public void addAlias(Map<String, String> alias) {

                System.out.println("###pagemodel addalias" +aliasList);
                if (aliasList == null) {
                        aliasList = new ArrayList<Map<String, String>> ();
                 }
                if (alias != null) {
                     aliasList.add(alias);
                }
        }

        public void removeAlias(String alias) {
           // Removes every entry whose "urlPath" equals the argument. Decrementing i after a
           // removal re-checks the element that slid into slot i. For [a, a, b] with "a": i=0
           // removes, i becomes -1 then 0 and removes the second a, then b is kept. aliasList must
           // be non-null, and each entry visited must have a urlPath value.
           for (int i=0; i<aliasList.size(); i++) {
                Map<String, String> entry = aliasList.get(i);
                if (entry.get("urlPath").equals(alias)) {
                    aliasList.remove(i--);
                }
           }
        }

        public void setDisableRemoveListen(boolean disableRemoveListen) {
                this.disableRemoveListen = disableRemoveListen;
        }

        public boolean isDisableRemoveListen() {
                return disableRemoveListen;
        }

	public int getNoOfRows() {
		if (aliasList != null) {
			return aliasList.size();
		}
		return 0;
	}
}
