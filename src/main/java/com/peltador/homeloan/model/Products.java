/*
 * Holds the details shown for one loan product as plain properties, with a getter and setter for
 * each property except the image int, which also has a pair, and two public boolean flags read and
 * written directly. Most values are Strings. The fields starting with age, perfect, other,
 * property, tenure, salaried and self, and ending in Sub, sit beside broader fields such as
 * ageAddressProof, salaried, selfEmployed, tennure, propertyDocs, otherDocs and incomeProof. No
 * method reads or changes any field other than its own, so callers must fill each property they
 * need.
 */
package com.peltador.homeloan.model;

public class Products {
    /**
     * None of the String fields has an initializer, so each starts as null. Its getter returns
     * null until the matching setter runs, and callers that compare, trim or concatenate these
     * values must allow for that.
     */
    private String perfect;
    /**
     * Each Sub field is reached only through its own accessor pair. Setting a broader field such
     * as ageAddressProof or propertyDocs leaves every Sub field as it was, and setting a Sub field
     * leaves the broader field as it was.
     */
    private String agePanCardSub;
    private String ageAadharCardSub;
    private String ageVoterIdSub;
    private String ageValidPassportSub;
    private String ageDrivingLicnSub;
    private String otherApplicationFormSub;
    private String perfectNagarPalikaSub;
    private String perfectGunthewariSub;
    private String perfectLalDoraSub;
    private String perfectnagarSocietyPattaSub;
    private String perfectGramPanchayatSub;
    private String otherBankStmtSub;
    private String otherProcessingCheckSub;
    private String propertyPlansCopySub;
    private String propertyPaymentReceiptSub;
    private String propertyAllotmentLetterSub;
    private String propertyConstrEstimateSub;
    /**
     * The three tenure Sub fields are independent Strings. Nothing in this class keeps only one of
     * them set or links them to tennure, so a caller showing a single tenure must choose among
     * them itself.
     */
    private String tenuretwentyYearSub;
    private String tenuretwentyFiveYearsSub;
    private String tenurethirtyYearsSub;
    private String salariedSallaryCertiSub;
    private String salariedSallarySlipSub;
    private String selfItReturnSub;
    private String selfInformalIncomeDocsSub;
    private String otherBusinessProofSub;
    /**
     * These broader fields are set and read on their own, like the Sub fields. A value stored here
     * is not copied into, or checked against, any of the Sub fields above.
     */
    private String ageAddressProof;
    private String salaried;
    private String selfEmployed;
    private String tennure;
    private String propertyDocs;
    private String otherDocs;
    private String incomeProof;
    /**
     * interestRates is kept as text. Any arithmetic on it needs parsing by the caller, and a value
     * that is not a number is stored and returned unchanged.
     */
    private String interestRates;

    /**
     * The getters in this class return the stored reference as is. The setters replace it without
     * checks, so an empty string or null passes straight through to whatever reads it later.
     */
    public String getAgePanCardSub() {
        return agePanCardSub;
    }

    public void setAgePanCardSub(String agePanCardSub) {
        this.agePanCardSub = agePanCardSub;
    }

    public String getAgeAadharCardSub() {
        return ageAadharCardSub;
    }

    public void setAgeAadharCardSub(String ageAadharCardSub) {
        this.ageAadharCardSub = ageAadharCardSub;
    }

    public String getAgeVoterIdSub() {
        return ageVoterIdSub;
    }

    public void setAgeVoterIdSub(String ageVoterIdSub) {
        this.ageVoterIdSub = ageVoterIdSub;
    }

    public String getAgeValidPassportSub() {
        return ageValidPassportSub;
    }

    public void setAgeValidPassportSub(String ageValidPassportSub) {
        this.ageValidPassportSub = ageValidPassportSub;
    }

    public String getAgeDrivingLicnSub() {
        return ageDrivingLicnSub;
    }

    public void setAgeDrivingLicnSub(String ageDrivingLicnSub) {
        this.ageDrivingLicnSub = ageDrivingLicnSub;
    }

    public String getOtherApplicationFormSub() {
        return otherApplicationFormSub;
    }

    public void setOtherApplicationFormSub(String otherApplicationFormSub) {
        this.otherApplicationFormSub = otherApplicationFormSub;
    }

    public String getPerfectNagarPalikaSub() {
        return perfectNagarPalikaSub;
    }

    public void setPerfectNagarPalikaSub(String perfectNagarPalikaSub) {
        this.perfectNagarPalikaSub = perfectNagarPalikaSub;
    }

    public String getPerfectGunthewariSub() {
        return perfectGunthewariSub;
    }

    public void setPerfectGunthewariSub(String perfectGunthewariSub) {
        this.perfectGunthewariSub = perfectGunthewariSub;
    }

    public String getPerfectLalDoraSub() {
        return perfectLalDoraSub;
    }

    public void setPerfectLalDoraSub(String perfectLalDoraSub) {
        this.perfectLalDoraSub = perfectLalDoraSub;
    }

    public String getPerfectnagarSocietyPattaSub() {
        return perfectnagarSocietyPattaSub;
    }

    public void setPerfectnagarSocietyPattaSub(String perfectnagarSocietyPattaSub) {
        this.perfectnagarSocietyPattaSub = perfectnagarSocietyPattaSub;
    }

    public String getPerfectGramPanchayatSub() {
        return perfectGramPanchayatSub;
    }

    public void setPerfectGramPanchayatSub(String perfectGramPanchayatSub) {
        this.perfectGramPanchayatSub = perfectGramPanchayatSub;
    }

    public String getOtherBankStmtSub() {
        return otherBankStmtSub;
    }

    public void setOtherBankStmtSub(String otherBankStmtSub) {
        this.otherBankStmtSub = otherBankStmtSub;
    }

    public String getOtherProcessingCheckSub() {
        return otherProcessingCheckSub;
    }

    public void setOtherProcessingCheckSub(String otherProcessingCheckSub) {
        this.otherProcessingCheckSub = otherProcessingCheckSub;
    }

    public String getPropertyPlansCopySub() {
        return propertyPlansCopySub;
    }

    public void setPropertyPlansCopySub(String propertyPlansCopySub) {
        this.propertyPlansCopySub = propertyPlansCopySub;
    }

    public String getPropertyPaymentReceiptSub() {
        return propertyPaymentReceiptSub;
    }

    public void setPropertyPaymentReceiptSub(String propertyPaymentReceiptSub) {
        this.propertyPaymentReceiptSub = propertyPaymentReceiptSub;
    }

    public String getPropertyAllotmentLetterSub() {
        return propertyAllotmentLetterSub;
    }

    public void setPropertyAllotmentLetterSub(String propertyAllotmentLetterSub) {
        this.propertyAllotmentLetterSub = propertyAllotmentLetterSub;
    }

    public String getPropertyConstrEstimateSub() {
        return propertyConstrEstimateSub;
    }

    public void setPropertyConstrEstimateSub(String propertyConstrEstimateSub) {
        this.propertyConstrEstimateSub = propertyConstrEstimateSub;
    }

    public String getTenuretwentyYearSub() {
        return tenuretwentyYearSub;
    }

    public void setTenuretwentyYearSub(String tenuretwentyYearSub) {
        this.tenuretwentyYearSub = tenuretwentyYearSub;
    }

    public String getTenuretwentyFiveYearsSub() {
        return tenuretwentyFiveYearsSub;
    }

    public void setTenuretwentyFiveYearsSub(String tenuretwentyFiveYearsSub) {
        this.tenuretwentyFiveYearsSub = tenuretwentyFiveYearsSub;
    }

    public String getTenurethirtyYearsSub() {
        return tenurethirtyYearsSub;
    }

    public void setTenurethirtyYearsSub(String tenurethirtyYearsSub) {
        this.tenurethirtyYearsSub = tenurethirtyYearsSub;
    }

    public String getSalariedSallaryCertiSub() {
        return salariedSallaryCertiSub;
    }

    public void setSalariedSallaryCertiSub(String salariedSallaryCertiSub) {
        this.salariedSallaryCertiSub = salariedSallaryCertiSub;
    }

    public String getSalariedSallarySlipSub() {
        return salariedSallarySlipSub;
    }

    public void setSalariedSallarySlipSub(String salariedSallarySlipSub) {
        this.salariedSallarySlipSub = salariedSallarySlipSub;
    }

    public String getSelfItReturnSub() {
        return selfItReturnSub;
    }

    public void setSelfItReturnSub(String selfItReturnSub) {
        this.selfItReturnSub = selfItReturnSub;
    }

    public String getSelfInformalIncomeDocsSub() {
        return selfInformalIncomeDocsSub;
    }

    public void setSelfInformalIncomeDocsSub(String selfInformalIncomeDocsSub) {
        this.selfInformalIncomeDocsSub = selfInformalIncomeDocsSub;
    }

    public String getOtherBusinessProofSub() {
        return otherBusinessProofSub;
    }

    public void setOtherBusinessProofSub(String otherBusinessProofSub) {
        this.otherBusinessProofSub = otherBusinessProofSub;
    }

    public String getAgeAddressProof() {
        return ageAddressProof;
    }

    public void setAgeAddressProof(String ageAddressProof) {
        this.ageAddressProof = ageAddressProof;
    }

    public String getSalaried() {
        return salaried;
    }

    public void setSalaried(String salaried) {
        this.salaried = salaried;
    }

    public String getSelfEmployed() {
        return selfEmployed;
    }

    public void setSelfEmployed(String selfEmployed) {
        this.selfEmployed = selfEmployed;
    }

    public String getTennure() {
        return tennure;
    }

    public void setTennure(String tennure) {
        this.tennure = tennure;
    }

    public String getPropertyDocs() {
        return propertyDocs;
    }

    public void setPropertyDocs(String propertyDocs) {
        this.propertyDocs = propertyDocs;
    }

    public String getOtherDocs() {
        return otherDocs;
    }

    public void setOtherDocs(String otherDocs) {
        this.otherDocs = otherDocs;
    }

    /**
     * integratedBranchNetwork, tranchWise and landFreeHold are declared further down, on the
     * combined declaration line. Java lets methods use fields declared later in the class body, so
     * where that declaration sits does not change behaviour.
     */
    public String getIntegratedBranchNetwork() {
        return integratedBranchNetwork;
    }

    public void setIntegratedBranchNetwork(String integratedBranchNetwork) {
        this.integratedBranchNetwork = integratedBranchNetwork;
    }

    public String getTranchWise() {
        return tranchWise;
    }

    public void setTranchWise(String tranchWise) {
        this.tranchWise = tranchWise;
    }

    public String getLandFreeHold() {
        return landFreeHold;
    }

    public void setLandFreeHold(String landFreeHold) {
        this.landFreeHold = landFreeHold;
    }

    public String getIncomeProof() {
        return incomeProof;
    }

    public void setIncomeProof(String incomeProof) {
        this.incomeProof = incomeProof;
    }

    public String getPerfect() {
        return perfect;
    }

    public void setPerfect(String perfect) {
        this.perfect = perfect;
    }

    /**
     * One statement declares six String fields, all starting as null. Writing them as six separate
     * declarations would behave the same, and the accessors above and below depend only on the
     * names.
     */
    private String productDescription,peltadorBranch,integratedBranchNetwork,tranchWise,landFreeHold,offerDescription;

    public String getInterestRates() {
        return interestRates;
    }

    public void setInterestRates(String interestRates) {
        this.interestRates = interestRates;
    }

    public String getPeltadorBranch() {
        return peltadorBranch;
    }

    public void setPeltadorBranch(String peltadorBranch) {
        this.peltadorBranch = peltadorBranch;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    /**
     * loanAmount is a String declared just below its accessors, so an amount is stored as text.
     * Formatting such as separators or a currency sign is kept exactly as given.
     */
    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    private String  loanAmount;

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * productDocumentionsArray and productFeaturesArray each hold a single String, not an array.
     * Whatever structure the text carries has to be split or parsed by the caller.
     */
    public String getProductDocumentionsArray() {
        return productDocumentionsArray;
    }

    public void setProductDocumentionsArray(String productDocumentionsArray) {
        this.productDocumentionsArray = productDocumentionsArray;
    }

    public String getProductFeaturesArray() {
        return productFeaturesArray;
    }

    public void setProductFeaturesArray(String productFeaturesArray) {
        this.productFeaturesArray = productFeaturesArray;
    }

    private String productFeaturesArray;
    private String productDocumentionsArray;

    public String getProvideFinance() {
        return provideFinance;
    }

    public void setProvideFinance(String provideFinance) {
        this.provideFinance = provideFinance;
    }

    /**
     * provideFinance follows the same pattern: a String that starts as null and is changed only
     * through setProvideFinance.
     */
    private String provideFinance;
    /**
     * productImage is an int and defaults to 0 when never set, unlike the String fields, which
     * default to null. A caller therefore cannot tell an unset image from one explicitly set to 0.
     */
    private int productImage;

    /**
     * This public flag has no accessors and starts as false. Each Products instance keeps its own
     * value, so toggling it on one product leaves every other product unchanged.
     */
    public boolean isOpenedFeature;

    /**
     * isOpenedDocs is separate from isOpenedFeature. Setting one to true does not reset the other,
     * so both can be true at the same time.
     */
    public boolean isOpenedDocs;

    /**
     * The productName accessors come before the field they use, which is declared at the end of
     * the class; it starts as null like the other Strings.
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductImage() {
        return productImage;
    }

    public void setProductImage(int productImage) {
        this.productImage = productImage;
    }

    private String productName;
}
