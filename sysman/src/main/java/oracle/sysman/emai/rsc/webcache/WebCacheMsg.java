/*
 * A ListResourceBundle holding the English texts for the cache pages, one key and text per row of
 * a two-column table. The key names match those that pages pass in; the site popup, for example,
 * asks for WC_TITLE_CREATE_SITE or WC_TITLE_EDIT_SITE depending on create mode. A key not in the
 * table makes ResourceBundle.getString throw MissingResourceException. Texts are returned as
 * written: WC_POPU_EXPORT_MESG_BODY keeps its {0} placeholder, which the bundle does not fill in,
 * and backslash-quoted marks such as \"File Extension\" reach the page as plain double quotes.
 */
package oracle.sysman.emai.rsc.webcache;

import java.util.ListResourceBundle;

/**
  This is a ListResourceBundle that provides English strings for the
  <tt>WebCache</tt> pages.
 */

public class WebCacheMsg extends ListResourceBundle
{
    /**
      The resource keys and their English texts.
     */

    static final Object[][] contents=
    {
        {"INVALIDATIONUSERPASSWORD_ERROR","New invalidation password and confirm invalidation password must be the same"},
        {"MONITORUSERPASSWORD_ERROR","New administrator password and confirm administrator password must be the same"},
        {"EMPTY_PASSWORDS_ERROR","Passwords are not saved. Enter values for the passwords to be saved."},
        {"CACHINGRULEDETAIL_GENERALTAB_MATCHCRITERIA_HTTPMETHODS_ERROR_HDR","Error validating the POST body expression"},
        {"CACHINGRULEDETAIL_GENERALTAB_MATCHCRITERIA_HTTPMETHODS_ERROR_MSG","A POST expression cannot be entered when the URL expression type is \"File Extension\"."},
        {"CACHINGRULEDETAIL_MVCTAB_ADDHEADER_ERROR","Enter a valid multi-version header"},
        {"CACHINGRULEDETAIL_ERTAB_ERRORCODE_ERROR","Only two- or three-digit numbers are allowed. The value entered does not match the allowed values."},
        {"WC_EXPIRATION_POLICY_CREATE_HEADER","Create Expiration Policy"},
        {"WC_EXPIRATION_POLICY_EDIT_HEADER","Edit Expiration Policy"},
        {"WC_SITE_SERVER_MAP_PROXY","(Proxy)"},
        {"WC_PAGEHEADER_CACHEABILITYRULE_CREATE","Create Caching Rule"},
        {"WC_PAGEHEADER_CACHEABILITYRULE_EDIT","Edit Caching Rule"},
        {"WC_TITLE_INVALIDATION_TRAIN1","Invalidation Type"},
        {"WC_TITLE_INVALIDATION_TRAIN2","Advanced Invalidation"},
        {"WC_TITLE_INVALIDATION_TRAIN3","Removal Time"},
        {"WC_TITLE_INVALIDATION_TRAIN4","Review"},
        {"WC_TITLE_CREATE_SITE","Create Site"},
        {"WC_TITLE_EDIT_SITE","Edit Site"},
        {"WC_TITLE_CREATE_SITE_SERVER_MAP","Create Site-to-Server Mapping"},
        {"WC_TITLE_EDIT_SITE_SERVER_MAP","Edit Site-to-Server Mapping"},
        {"PLEASE_SELECT_ROW","Select a row"},
        {"TABLE_IS_REORDERED","The table rows have been reordered. Apply or revert the changes before deleting a row."},
        {"WC_POPU_EXPORT_MESG_HEAD","Exported"},
        {"WC_POPU_EXPORT_MESG_BODY","Cache contents are appended to webcache_contents.txt at {0}"},
        {"OS_TITLE_ORIGINSERVERS_EDIT","Edit Origin Server"},
        {"OS_TITLE_ORIGINSERVERS_CREATE","Create Origin Server"},
        {"OS_CREDENTIALS_INCOMPLETE_ERROR","Enter values for the \"User Name\" and \"Password\" fields."},
        {"CM_STOP_CONFIRMATION_MSG","Are you sure you want to shut down the selected cache components?"},
        {"CM_RESTART_CONFIRMATION_MSG","Are you sure you want to restart the selected cache components?"},
        {"CM_PROPAGATE_CONFIRMATION_MSG","This operation copies the configuration of the current cache to the selected caches. The configuration of the selected caches will be overwritten. Continue?"},
        {"INVALID_IP_ADDRESS_ERROR","Invalid IP address"},
        {"ALL_ORIGIN_SERVERS_MUST_USE_SAME_PROTOCOL","All selected origin servers must use the same protocol"},
        {"ACCESS_LOG_ROLLOVER_POLICY_UNLIMITED","Unlimited"},
        {"ROLLOVER_POLICY_DIALOG_CREATE_TITLE","Create Rollover Policy"},
        {"ROLLOVER_POLICY_DIALOG_EDIT_TITLE","Edit Rollover Policy"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_AM","am"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_PM","pm"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_SUNDAY","Sunday"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_MONDAY","Monday"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_TUESDAY","Tuesday"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_WEDNESDAY","Wednesday"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_THURSDAY","Thursday"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_FRIDAY","Friday"},
        {"ROLLOVER_POLICY_DIALOG_ROLLOVER_SATURDAY","Saturday"},
        {"LOG_FORMAT_DIALOG_SEPARATOR_SPACE","Space"},
        {"LOG_FORMAT_DIALOG_SEPARATOR_TAB","Tab"},
        {"LOG_FORMAT_DIALOG_RADIO_YES","Yes"},
        {"LOG_FORMAT_DIALOG_RADIO_NO","No"},
        {"LOG_FORMAT_DIALOG_CREATE_TITLE","Create Log Format"},
        {"LOG_FORMAT_DIALOG_EDIT_TITLE","Edit Log Format"},
        {"ROLLOVER_POLICY_DIALOG_ERROR_ROLLOVER_GT_RETNTION","The \"Archive by Size\" value should be greater than the \"Rollover by Size\" value"},
        {"CACHE_INVALIDATION_PROCESS","Cache Invalidation"},

        // sites, site-to-server mappings, multi-version cookies

        // cluster

        // request filters

        // caching rules, sessions

        // expiration policies, invalidation

        // access and event logs, resource limits, security

        // performance figures, popular requests
    };

    /**
      Get the resources.

      @return	The resources
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself. ListResourceBundle reads it when it builds its key
        // table on the first lookup, so every key and text must be non-null, or that build throws
        // NullPointerException.
        return contents;
    }
}
