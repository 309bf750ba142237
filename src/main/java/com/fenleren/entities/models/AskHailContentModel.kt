package com.fenleren.entities.models

class AskHailContentModel
