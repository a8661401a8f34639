/*
 * Keeps a staged edit of cluster membership for a page. It holds the candidates not yet in the
 * cluster, the current members, separate lists of members to add and to delete, and flags that
 * enable or disable the page's actions. initializeData reads all of it from a ClusterModel in view
 * scope. Selection sets the flags, and add and delete change only the staged lists, while apply
 * sends the staged changes to the model, saves and reloads. Start, stop, restart and propagate act
 * at once on the chosen current members with the page's operation mode.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.ClusterConfiguration;
import oracle.sysman.emai.model.webcache.ClusterMember;
import oracle.sysman.emai.model.webcache.ClusterModel;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class ClusterPageModel extends EMASObject
{

    private List<String> allMembers = new ArrayList<String>();

    private List<ClusterMember> currentMembers = new ArrayList<ClusterMember>();

    private List<ClusterMember> deletedMembers;

    private List<ClusterMember> newMembers;

    private ClusterMember selectedMember;

    private ClusterConfiguration config;

    private int maxClusterSize;

    private int operationMode;

    private boolean addDisable;

    private boolean editDisable;

    private boolean deleteDisable;

    private boolean opsDisable;

    private boolean syncDisable;

    /**
     * Initialize table data.
     */

    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }

        ClusterModel model = getModel();

        allMembers = model.getAllMembers();
        // Counted before current members are removed from the candidates, so it is the total of
        // all members, not of the free ones.
        maxClusterSize = allMembers.size();
        currentMembers = model.getMembers();
        deletedMembers = new ArrayList<ClusterMember>();
        newMembers = new ArrayList<ClusterMember>();
        config = model.getConfig();

        // Each load resets the operation mode to 0 and all selection flags.
        operationMode = 0;
        updateAllMembers();
        resetSelection();
    }

    private void updateAllMembers()
    {
        // Leaves only candidates outside the cluster. Example: all members a, b, c with a current
        // leaves b and c.
        for (ClusterMember member : currentMembers)
        {
            allMembers.remove(member.getCanonicalPath());
        }
    }

    public List<String> getAllMembers()
    {
        return allMembers;
    }

    public void setMembers(List<ClusterMember> members)
    {
        currentMembers = members;
    }

    public List<ClusterMember> getMembers()
    {
        // The clone needs currentMembers to be an ArrayList at runtime. New members follow current
        // ones, so with n current members, table rows 0 to n-1 are current and later rows are
        // staged.
        List<ClusterMember> members = (List<ClusterMember>)((ArrayList)currentMembers).clone();
        members.addAll(newMembers);

        return members;
    }

    public void setSelectedMemeber(int index)
    {
        selectedMember = getMembers().get(index);
        editDisable = false;
        // The member marked as the current cache cannot be deleted; sync is disabled when the
        // table shows one member or none.
        deleteDisable = ((selectedMember != null && selectedMember.isCurrentCache()));
        opsDisable = false;
        syncDisable = (getMembers().size() <= 1);
    }

    public void resetSelection()
    {
        // Add stays enabled only while candidates remain; every other action waits for a
        // selection.
        addDisable = allMembers.isEmpty();
        editDisable = opsDisable = syncDisable = true;
        deleteDisable = true;
    }

    public void setConfig(ClusterConfiguration config)
    {
        this.config = config;
    }

    public ClusterConfiguration getConfig()
    {
        return config;
    }

    /**
     * Stages the first candidate and takes it out of allMembers; add is disabled when none is left.
     */
    public void addMember()
    {
        if (allMembers.isEmpty())
        {
            return;
        }

        newMembers.add(new ClusterMember(allMembers.remove(0)));
        addDisable = allMembers.isEmpty();
    }

    public void deleteMember()
    {
        // A staged member is simply unstaged, while a saved one is queued for deletion; either way
        // its path becomes a candidate again, without a duplicate.
        if (selectedMember.isIsNew())
        {
            newMembers.remove(selectedMember);
        }
        else
        {
            deletedMembers.add(selectedMember);

            currentMembers.remove(selectedMember);
        }

        if (!allMembers.contains(selectedMember.getCanonicalPath()))
        {
            allMembers.add(selectedMember.getCanonicalPath());
        }
    }

    private List<ClusterMember> getServers(int[] indicies)
    {
        List<ClusterMember> selectedList = new ArrayList<ClusterMember>();
        if (indicies == null)
        {
            return selectedList;
        }

        // Only current members can be chosen, and indices past them, such as staged rows, are
        // skipped. Example: two current members and one new one with indices 0 and 2 give only the
        // first current member.
        int max = currentMembers.size();
        for (int i = 0; i < indicies.length; i++)
        {
            if (indicies[i] < max)
                selectedList.add(currentMembers.get(indicies[i]));
        }

        return selectedList;
    }

    public void start(int[] indicies)
    {
        getModel().start(getServers(indicies), operationMode);
    }

    public void stop(int[] indicies)
    {
        getModel().stop(getServers(indicies), operationMode);
    }

    public void restart(int[] indicies)
    {
        getModel().restart(getServers(indicies), operationMode);
    }

    public void propagate(int[] indicies)
    {
        getModel().propagate(getServers(indicies), operationMode);
    }

    private ClusterModel getModel()
    {
        return (ClusterModel)EMObjectUtil.getEMObject("viewScope.clusterModel");
    }

    /**
     * Additions, edits and deletions go to the model in that order before the cluster
     * configuration is updated and saved, and the page reloaded.
     */
    public void apply()
    {
        ClusterModel model = getModel();
        if (!newMembers.isEmpty())
        {
            model.addMembers(newMembers);

        }
        // Current members are sent on every apply, unlike the add and delete batches, which go
        // only when non-empty.
        model.editMembers(currentMembers);


        if (!deletedMembers.isEmpty())
        {
            model.deleteMembers(deletedMembers);
        }

        model.updateClusterConfiguration();

        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
        // revert reloads the model and then the page, which empties the staged lists.
        revert();
    }

    public void revert()
    {
        getModel().initializeData();
        initializeData();
    }

    public void setOperationMode(int operationMode)
    {
        this.operationMode = operationMode;
    }

    public int getOperationMode()
    {
        return operationMode;
    }

    public String getFarm()
    {
        String target = getTargetName();
        // Takes the text from index 1 up to the first slash at or after index 2. Example: a target
        // named /dom/inst gives dom; a name with no such slash makes substring throw.
        return target.substring(1, target.indexOf("/", 2));
    }

    public boolean isAddDisabled()
    {
        return addDisable;
    }

    public boolean isEditDisabled()
    {
        return editDisable;
    }

    public boolean isDeleteDisabled()
    {
        return deleteDisable;
    }

    public boolean isOpsDisabled()
    {
        return opsDisable;
    }

    public boolean isSyncDisabled()
    {
        return syncDisable;
    }

}
