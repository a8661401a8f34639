/*
 * Backing bean for a four-step cache invalidation train whose steps all share one
 * InvalidationModel in page flow scope. It supplies a localized title for each step and for the
 * process, read from the WebCacheMsg bundle in the client locale. It also supplies a skip map
 * built from the model's advanced-invalidation flag. Submitting the train runs invalidate on the
 * model.
 */
package oracle.sysman.emai.view.webcache;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emai.model.webcache.InvalidationModel;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;

/**
 * Backing bean for Page Invalidation Train
 *
 */
public class InvalidationTrainView extends AbstractTrainViewBean
{

	/**
	 * The step names, through toString, become the keys of the skip map and the display-name map,
	 * for example "INVALIDATION_OPTIONS".
	 */
	public static enum Step
	{
		INVALIDATION_TYPE, INVALIDATION_OPTIONS, INVALIDATION_TIME, INVALIDATION_REVIEW
	}

	// no result is returned
	public Object getResult()
	{
		return null;
	}
	
	public String getProcessName()
	{
		return getLocalizedString("CACHE_INVALIDATION_PROCESS");
	}
	
	public void processSubmit(ActionEvent actionEvent)
	{
		InvalidationModel pm = (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
		pm.invalidate();
	}

	public void processCancel(ActionEvent actionEvent)
	{
		// Nothing to do on cancel
	}
	
	@Override
	public String doNext()
	{
		return super.doNext();
		
	}
	
	/**
	 * Only the options step gets an entry, and it is skipped unless the model is in advanced mode;
	 * for example, when isAdvancedInvalidation is false the map is {"INVALIDATION_OPTIONS"=TRUE}.
	 */
	public Map<String, Boolean> getSkip()
	{
		Map<String, Boolean> skips = new HashMap<String, Boolean>();
		Boolean skipAdvancedOptions;
		
		InvalidationModel pm = (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
		if(pm.isAdvancedInvalidation())
		{
			skipAdvancedOptions = Boolean.FALSE;
		}
		else
		{
			skipAdvancedOptions = Boolean.TRUE;
		}
		skips.put(Step.INVALIDATION_OPTIONS.toString(), skipAdvancedOptions);
        
    	return skips;
	}
	
	/**
	 * A new map is built on each call, with one localized title for each of the four steps.
	 */
	public Map<String, String> getStepDisplayName()
	{
		Map<String, String> displayNames = new HashMap<String, String>();
		
		displayNames.put(Step.INVALIDATION_TYPE.toString(), getLocalizedString("WC_TITLE_INVALIDATION_TRAIN1"));
		displayNames.put(Step.INVALIDATION_OPTIONS.toString(), getLocalizedString("WC_TITLE_INVALIDATION_TRAIN2"));
		displayNames.put(Step.INVALIDATION_TIME.toString(), getLocalizedString("WC_TITLE_INVALIDATION_TRAIN3"));
		displayNames.put(Step.INVALIDATION_REVIEW.toString(), getLocalizedString("WC_TITLE_INVALIDATION_TRAIN4"));
		return displayNames;
	}
	
	/**
	 * The bundle is loaded for the client locale on each call; ResourceBundle.getString throws
	 * MissingResourceException when the key is absent.
	 */
	public static String getLocalizedString(String msgKey)
	{
		ResourceBundle rscBundle = ResourceBundle.
				getBundle(WebCacheMsg.class.getName(), NLSUtil.getClientLocale());
		return rscBundle.getString(msgKey);
	}
}
