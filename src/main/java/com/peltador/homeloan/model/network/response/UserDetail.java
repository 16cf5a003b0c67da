/*
 * Holds one user's account data as a mutable serializable bean: identity, contact, bank, role,
 * referral, terms and session values, plus nested branch, business and profile objects and the
 * creating user. Each field has one plain getter and setter with no checks, so any value, null
 * included, is stored and returned as given. Every field starts null except referredId and
 * customer_term_version, which start as empty strings. No field is derived from another, so the
 * order of setter calls does not matter.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole object graph reachable from an instance, so each non-null
 * branch, business, profile, list and createdBy value must itself be serializable, or writeObject
 * throws NotSerializableException.
 */
public class UserDetail implements Serializable {
    private String accountNumber;
    private Long amountPaid;
    private String appVersion;
    private String bankName;
    private BranchDetail branch;
    private BusinessDetail business;
    /**
     * Stored by reference: the same list instance passes through the setter and the getter, so
     * changes made by anyone holding it show up here.
     */
    private List<Integer> categoryList;
    private String confirmPassword;
    /**
     * Refers to another UserDetail, so an instance can carry a chain of creators, and serializing
     * it also serializes that chain.
     */
    private UserDetail createdBy;
    /**
     * The Long and Integer fields are boxed and default to null, so unboxing one into a primitive
     * before it is set throws NullPointerException.
     */
    private Long createdDate;
    private String currentPassword;
    private String customerType;
    private String deviceId;
    private String dob;
    private String emailId;
    private String empCode;
    private String employeeId;
    private String firstName;
    /**
     * Three-state flag: true, false, or null when never set. The same holds for term_info.
     */
    private Boolean hasPartnerRequiredFields;
    private Long id;
    private String ifscCode;
    private Long kycDate;
    private String kycStatus;
    private Long lastLogin;
    private String lastName;
    private String money_earned_by_refer;
    private String partnerType;
    private String password;
    private String phoneNumber;
    private ProfileDetail profile;
    private String profile_img;
    private String referCode;
    /**
     * Starts as an empty string rather than null, so a fresh instance returns a non-null value
     * here until the setter is called with null.
     */
    private String referredId = "";
    private Integer roleId;
    private String roleType;
    private String scheme;
    private String simId;
    private String status;
    private String temp_token;
    private String term_condition;
    private Boolean term_info;
    private String term_link;
    private String term_version;
    /**
     * Also starts as an empty string, unlike term_version, which starts null. Nothing in this
     * class links the two fields.
     */
    private String customer_term_version = "";
    private String token;
    private String userIntro;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Long getAmountPaid() {
        return amountPaid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBankName() {
        return bankName;
    }

    public BranchDetail getBranch() {
        return branch;
    }

    public BusinessDetail getBusiness() {
        return business;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set.
     */
    public List<Integer> getCategoryList() {
        return categoryList;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    /**
     * May be null, which ends any walk along the creator chain.
     */
    public UserDetail getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCustomer_term_version() {
        return customer_term_version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the boxed value, so writing if (getHasPartnerRequiredFields()) on an unset instance
     * unboxes null and throws NullPointerException.
     */
    public Boolean getHasPartnerRequiredFields() {
        return hasPartnerRequiredFields;
    }

    public Long getId() {
        return id;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public Long getKycDate() {
        return kycDate;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public Long getLastLogin() {
        return lastLogin;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMoney_earned_by_refer() {
        return money_earned_by_refer;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ProfileDetail getProfile() {
        return profile;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getReferredId() {
        return referredId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getScheme() {
        return scheme;
    }

    public String getSimId() {
        return simId;
    }

    public String getStatus() {
        return status;
    }

    public String getTemp_token() {
        return temp_token;
    }

    public String getTerm_condition() {
        return term_condition;
    }

    /**
     * Follows the same boxed-Boolean rule as getHasPartnerRequiredFields: null until set.
     */
    public Boolean getTerm_info() {
        return term_info;
    }

    public String getTerm_link() {
        return term_link;
    }

    public String getTerm_version() {
        return term_version;
    }

    public String getToken() {
        return token;
    }

    public String getUserIntro() {
        return userIntro;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * No range check is made, so negative or null amounts are stored unchanged.
     */
    public void setAmountPaid(Long amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranch(BranchDetail branch) {
        this.branch = branch;
    }

    public void setBusiness(BusinessDetail business) {
        this.business = business;
    }

    /**
     * Keeps the caller's list without copying or checking it; passing null clears the value.
     */
    public void setCategoryList(List<Integer> categoryList) {
        this.categoryList = categoryList;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * No cycle check is made, so an instance can be set as its own creator. Java serialization
     * writes such a back-reference once rather than looping.
     */
    public void setCreatedBy(UserDetail createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * Can replace the empty-string default with null, after which the getter no longer returns a
     * non-null value on a new instance.
     */
    public void setCustomer_term_version(String customer_term_version) {
        this.customer_term_version = customer_term_version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * dob is kept as a String, so its format is whatever the caller supplies; nothing here parses
     * it.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasPartnerRequiredFields(Boolean hasPartnerRequiredFields) {
        this.hasPartnerRequiredFields = hasPartnerRequiredFields;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setKycDate(Long kycDate) {
        this.kycDate = kycDate;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setLastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMoney_earned_by_refer(String money_earned_by_refer) {
        this.money_earned_by_refer = money_earned_by_refer;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfile(ProfileDetail profile) {
        this.profile = profile;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    /**
     * Passing null here removes the non-null empty-string default, as with customer_term_version.
     */
    public void setReferredId(String referredId) {
        this.referredId = referredId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemp_token(String temp_token) {
        this.temp_token = temp_token;
    }

    public void setTerm_condition(String term_condition) {
        this.term_condition = term_condition;
    }

    public void setTerm_info(Boolean term_info) {
        this.term_info = term_info;
    }

    public void setTerm_link(String term_link) {
        this.term_link = term_link;
    }

    public void setTerm_version(String term_version) {
        this.term_version = term_version;
    }

    /**
     * token and temp_token are independent fields, so setting one leaves the other unchanged.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Like every setter here, stores the argument as is, with no trimming or length check.
     */
    public void setUserIntro(String userIntro) {
        this.userIntro = userIntro;
    }
}
