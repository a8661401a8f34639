// Stand-in for the host UI kit's table, on Trinidad's table; its selection starts empty.
package oracle.adf.view.rich.component.rich.data;

import org.apache.myfaces.trinidad.component.core.data.CoreTable;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public class RichTable extends CoreTable
{
    public RichTable()
    {
        setSelectedRowKeys(new RowKeySetImpl());
    }
}
