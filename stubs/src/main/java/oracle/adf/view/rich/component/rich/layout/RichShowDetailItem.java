// Stand-in for the host UI kit's disclosable item (tab), on Trinidad's CoreShowDetailItem.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.core.layout.CoreShowDetailItem;

public class RichShowDetailItem extends CoreShowDetailItem
{
}
